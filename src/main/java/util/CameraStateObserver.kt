/*
 * A thin wrapper over LifecycleResumeEffect; a change of key disposes the effect and starts it
 * again.
 */
package util

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect

/**
 * Runs [onResume] each time the screen's lifecycle resumes (the first time included), keyed on [key]: the camera
 * screen reapplies its remembered lens, zoom and flash icon there, as camera.LifecycleResumeAction does.
 */
@Composable
fun CameraStateObserver(key: Any?, onResume: () -> Unit) {
    LifecycleResumeEffect(key) {
        onResume()
        // LifecycleResumeEffect requires this block; nothing needs undoing on pause.
        onPauseOrDispose { }
    }
}
