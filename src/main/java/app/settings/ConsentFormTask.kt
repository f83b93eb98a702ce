/*
 * Polls through a handler until a consent manager exists and its consent status is known or its
 * loading has finished, then opens a privacy choice. When ads can be requested, it shows the UMP
 * privacy options form. Otherwise it clears the loading flag, logs an analytics event and shows a
 * custom privacy dialog.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import app.ads2.ConsentManager

open class ConsentFormTask(
    private val consentManagerRef: Ref.ObjectRef<Any?>,
    private val mainActivity: Activity,
    private val activityContext: Context,
    private val retryHandler: Handler,
    private val retryCount: Ref.IntRef,
    private val isConsentLoading: MutableState<Boolean>
) : Runnable {
    override fun run() {
        // While there is no consent manager yet, or its status is still unknown and loading has not finished, try
        // again in a second
        val consentManager = consentManagerRef.element as ConsentManager?
        if (consentManager != null && (consentManager.consentInformation.consentStatus != ConsentInformation.ConsentStatus.UNKNOWN || consentManager.loaded)) {
            if (consentManager.canRequestAds()) {
                // The dismiss listener receives this task, the handler, the shared retry counter
                // and the loading state.
                UserMessagingPlatform.showPrivacyOptionsForm(
                    mainActivity,
                    ConsentFormDismissListener(
                        retryCount,
                        retryHandler,
                        this,
                        activityContext,
                        isConsentLoading,
                        1
                    )
                )
            } else {
                // The loading flag is cleared before the dialog opens.
                isConsentLoading.value = false
                FirebaseAnalytics.getInstance(activityContext).logEvent(
                    "Setting_PersonalizedAdExperience_Clk",
                    Bundle()
                )
                val consentDialog = PrivacyDialog(activityContext)
                val window = consentDialog.window
                val windowAttributes = window?.attributes
                // The animation is set only when the dialog has a window, and before show so that
                // it applies on opening.
                if (windowAttributes != null) {
                    windowAttributes.windowAnimations = R.style.MyDialogAnimation
                }
                consentDialog.show()
            }
        } else {
            // The same instance is reposted, so calling removeCallbacks with this task on the
            // handler stops the loop.
            retryHandler.postDelayed(this, 1000)
        }
    }

}
