/*
 * Marks consent gathering as finished when the consent form closes, whether or not formError is
 * set. The ConsentManager flags are updated before onGatheringComplete runs, so the callback
 * already sees ready true and gathering false.
 */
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
        // Also reached through app.ui.ConsentDismissListener: the form is dismissed and no longer
        // showing.
        consentManager.formDismissed = true
        consentManager.formShowing = false
        completeListener.onGatheringComplete(formError)
    }
}
