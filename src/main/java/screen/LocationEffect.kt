package screen

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.LocationViewModel
import app.core.TorchViewModel
import app.ui.LocationStatusCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main screen's LaunchedEffect(isLocationEnabled). The first run (locationRequested not yet set) probes for a
 * flash camera and asks for the location settings, as build B's start effect (PermissionEffectLambda case 0); every
 * run then sets the address status and starts updates, as LocationStatusCoroutine.
 */
class LocationEffect(
    val isLocationEnabled: State<*>,
    val activity: Activity,
    val locationRequested: MutableState<*>,
    val locationViewModel: LocationViewModel,
    val flashlightViewModel: TorchViewModel,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val requested = locationRequested as MutableState<Boolean>
        if (!requested.value) {
            requested.value = true
            var hasFlash = false
            // Without the flash feature the camera manager is not stored and hasFlash stays false.
            if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                val cam = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                flashlightViewModel.cameraManager = cam
                try {
                    // Takes the first camera id. An empty list or a camera error is caught and leaves hasFlash false.
                    flashlightViewModel.cameraId = cam.cameraIdList[0]
                    hasFlash = true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    hasFlash = false
                }
            }
            flashlightViewModel.torchOn = hasFlash
            locationViewModel.requestLocationSettings(activity, activity)
        }
        LocationStatusCoroutine(isLocationEnabled as MutableState<Boolean>, activity, locationViewModel).run()
    }
}
