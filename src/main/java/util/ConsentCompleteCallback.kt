/*
 * A UMP gathering listener that, once gathering ends, reads the current status from the shared
 * ConsentManager. It may switch Firebase Analytics collection on but never switches it off.
 */
package util

import android.app.Activity
import app.ads2.ConsentManager
import app.ads2.ConsentGatheringListener
import com.google.android.ump.FormError
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * MainActivity's consent-complete callback (kind 7, given to requestConsent). Once
 * gathering ends it does what MainActivity.onResume does for a known status: any status other
 * than unknown (0) or required (2) turns on analytics collection.
 */
class ConsentCompleteCallback(private val activity: Activity, private val kind: Int) : ConsentGatheringListener {
    /**
     * formError is not inspected; the stored status decides, even when the form failed.
     */
    override fun onGatheringComplete(formError: FormError?) {
        val status = ConsentManager.getInstance(activity).consentInformation.consentStatus
        if (status != 0 && status != 2) {
            FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true)
        }
    }
}
