package app.ads2

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormDismissListener(
    val consentManager: ConsentManager,
    val completeListener: ConsentGatheringListener,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        consentManager.ready = true
        consentManager.gathering = false
        // Joined: the same listener was also called as DismissCallback(manager, 2) and
        // app.ui.ConsentDismissListener, which mark the form dismissed and no longer showing.
        consentManager.formDismissed = true
        consentManager.formShowing = false
        completeListener.onGatheringComplete(formError)
    }
}
