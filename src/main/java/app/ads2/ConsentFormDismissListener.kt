package app.ads2

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormDismissListener(
    val consentManager: AdLoader2,
    val completeListener: ConsentFormHelper,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        consentManager.ready = true
        consentManager.gathering = false
        completeListener.onGatheringComplete(formError)
    }
}
