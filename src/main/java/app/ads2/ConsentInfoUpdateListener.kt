/*
 * Records a consent info update without showing any form, then calls onGatheringComplete right
 * away. The flags are set before the callback so it reads the updated state. On failure, variant 1
 * behaves like success and reports a null error. Other variants also clear gathering and pass
 * formError on.
 */
package app.ads2

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

// Reports the outcome of a consent info update to the gathering listener.
class ConsentInfoUpdateListener(
    val consentManager: ConsentManager,
    val completeListener: ConsentGatheringListener,
    val variant: Int,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Success never clears gathering, unlike the failure branch taken by variants other than 1.
     */
    override fun onConsentInfoUpdateSuccess() {
        consentManager.infoUpdated = true
        ConsentManager.adsAllowed = consentManager.checkAdsAllowed()
        consentManager.ready = true
        completeListener.onGatheringComplete(null)
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // In variant 1 the failure is swallowed, so the gathering listener cannot tell a failed
        // update from a successful one.
        when (variant) {
            1 -> {
                consentManager.infoUpdated = true
                ConsentManager.adsAllowed = consentManager.checkAdsAllowed()
                consentManager.ready = true
                completeListener.onGatheringComplete(null)
            }

            else -> {
                consentManager.gathering = false
                consentManager.infoUpdated = true
                ConsentManager.adsAllowed = consentManager.checkAdsAllowed()
                consentManager.ready = true
                completeListener.onGatheringComplete(formError)
            }
        }
    }
}
