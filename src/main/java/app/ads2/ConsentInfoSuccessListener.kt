/*
 * Reacts to a successful consent info update by recording the new state and then moving to the
 * form step. Variant 0 loads and shows the form if one is required, and reports completion only
 * once it is dismissed. Any other variant only loads a form when ads cannot yet be requested. It
 * stores the form on ConsentManager through ConsentFormLoadListener.
 */
package app.ads2

import android.app.Activity

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentInfoSuccessListener(
    val consentManager: ConsentManager,
    val activity: Activity,
    val variant: Int,
    // Handed on to the dismiss listener, so that gatherConsent's caller is told the form closed.
    val completeListener: ConsentGatheringListener,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        when (variant) {
            0 -> {
                consentManager.infoUpdated = true
                ConsentManager.adsAllowed = consentManager.checkAdsAllowed()
                // Completion is reported through ConsentFormDismissListener, which is called once
                // the form flow ends.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity,
                    ConsentFormDismissListener(consentManager, completeListener)
                )
            }

            else -> {
                consentManager.infoUpdated = true
                ConsentManager.adsAllowed = consentManager.checkAdsAllowed()
                val consentInformation: ConsentInformation =
                    consentManager.consentInformation
                // No form is needed when ads can already be requested or consent is not required.
                // The form is cleared and the manager is marked ready at once.
                if (consentInformation.canRequestAds()
                    || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED
                ) {
                    consentManager.consentForm = null
                    consentManager.ready = true
                } else {
                    // Variants 2 and 3 are not 0, so ConsentFormLoadListener takes its
                    // form-clearing failure path for them.
                    UserMessagingPlatform.loadConsentForm(
                        activity,
                        ConsentFormLoadListener(consentManager, 2),
                        ConsentFormLoadListener(consentManager, 3)
                    )
                }
            }
        }
    }
}
