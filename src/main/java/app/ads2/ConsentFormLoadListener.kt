/*
 * Handles consent update failures and consent form loading for ConsentManager, with variant
 * choosing the behaviour on update failure. Every path sets ready to true, so a failure never
 * leaves the manager waiting.
 */
package app.ads2

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormLoadListener(
    val consentManager: ConsentManager,
    val variant: Int,
) : ConsentInformation.OnConsentInfoUpdateFailureListener,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // Variant 0 also ends gathering. Any other variant instead clears the stored form, so no
        // form from an earlier load is kept.
        when (variant) {
            0 -> {
                consentManager.infoUpdated = true
                // adsAllowed is a static field shared by all instances. It is recomputed after
                // every consent update outcome, including a failure.
                ConsentManager.adsAllowed = consentManager.checkAdsAllowed()
                consentManager.gathering = false
                consentManager.ready = true
            }

            else -> {
                consentManager.infoUpdated = true
                ConsentManager.adsAllowed = consentManager.checkAdsAllowed()
                consentManager.consentForm = null
                consentManager.ready = true
            }
        }
    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        // The loaded form is kept on the manager so that it can be shown later. This listener does
        // not show it.
        consentManager.consentForm = consentForm
        consentManager.ready = true
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        consentManager.consentForm = null
        consentManager.ready = true
    }
}
