/*
 * Subclasses ConsentFormTask and replaces its run with a bounded poll on the main handler. Each
 * run takes one of three paths: it hands off to SettingsActivity.showPrivacyOptions, posts itself
 * again one second later, or stops the progress. The task reaches itself through the self ref, so
 * that ref must hold this runnable before the first delayed post.
 */
package screens

import android.content.Intent
import android.os.Handler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.settings.ConsentFormTask
import com.briletia.compass.offline.direction.ui.activity.SettingsActivity
import consent.ConsentManager
import kotlin.jvm.internal.Ref

/**
 * The settings screen's consent task: ConsentFormTask (the settings body's consent row posts it and its
 * dismiss listener posts it again) with its own ending. It polls every second, at most [retryDelay] times, until
 * the consent status is known; then SettingsActivity.showPrivacyOptions shows the privacy options form, or the terms
 * and privacy page through [launcher]. When the polls run out, the progress is hidden.
 */
class ConsentRetryTask(
    private val consentManagerRef: Ref.ObjectRef<ConsentManager?>,
    private val retryDelay: Ref.IntRef,
    private val mainHandler: Handler,
    private val self: Ref.ObjectRef<Any?>,
    private val isLoading: MutableState<Boolean>,
    private val activity: SettingsActivity,
    private val retryCount: Ref.IntRef,
    private val launcher: ManagedActivityResultLauncher<*, *>,
) : ConsentFormTask(
    @Suppress("UNCHECKED_CAST") (consentManagerRef as Ref.ObjectRef<Any?>), activity, activity, mainHandler, retryCount, isLoading
) {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val manager = consentManagerRef.element
        // Ready means a consent status other than 0, or a loaded manager. A null manager counts as
        // not ready, so polling continues.
        if (manager != null && (manager.consentInformation.consentStatus != 0 || manager.loaded)) {
            SettingsActivity.showPrivacyOptions(
                consentManagerRef, activity, isLoading, retryCount, mainHandler, self,
                launcher as ManagedActivityResultLauncher<Intent, *>
            )
        } else if (retryDelay.element > 0) {
            // The counter lives in a shared ref. Starting from 3, this allows three more runs one
            // second apart, and the following run clears the progress.
            retryDelay.element -= 1
            mainHandler.postDelayed(self.element as Runnable, 1000)
        } else {
            // Reached without showing anything, so the user sees the spinner stop with no form.
            isLoading.value = false
        }
    }
}
