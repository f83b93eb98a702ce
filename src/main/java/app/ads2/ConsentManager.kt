/*
 * gatherConsent marks gathering and starts a consent info update whose success and failure
 * listeners get this manager and the caller's listener. The ad checks ask the UMP
 * ConsentInformation on every call instead of caching. getInstance builds a fresh
 * ConsentManagerProvider on each call and returns its answer.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The UMP consent manager, one per process (ConsentManagerProvider keeps it in instance). The activities
 * reach the same class as util.ConsentManager (MainActivity) and consent.ConsentManager
 * (SettingsActivity). Its flags are written by the listeners in this package.
 */
class ConsentManager(context: Context) {
    /**
     * Fetched once when the manager is built; the context is not kept.
     */
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /** Set once an info update or a form load has ended, successfully or not. */
    var ready = false

    /** Set while gatherConsent waits for the info update and the form. */
    var gathering = false
    var infoUpdated = false
    var formDismissed = false
    var formShowing = false
    var consentForm: ConsentForm? = null

    /** ConsentFormTask reads the same flag as loaded. */
    val loaded: Boolean
        get() = ready

    /**
     * Both methods return the same live value, so they reflect the latest info update.
     */
    fun checkAdsAllowed(): Boolean = consentInformation.canRequestAds()

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /**
     * Only REQUIRED gives true; NOT_REQUIRED, and UNKNOWN before any update, give false.
     */
    fun isPrivacyOptionsRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information, then loads and shows the consent form if it is required;
     * the listener hears the end of it (form dismissed, or the update failed).
     */
    fun gatherConsent(activity: Activity, listener: ConsentGatheringListener) {
        // Raised before the request so it is up while the callbacks are pending; nothing here
        // lowers it.
        gathering = true
        consentInformation.requestConsentInfoUpdate(
            activity, buildConsentRequestParameters(),
            ConsentInfoSuccessListener(this, activity, 0, listener), ConsentInfoUpdateListener(this, listener, 0)
        )
    }

    /** MainActivity and the interstitial ask under this name for the same flow. */
    fun requestConsent(activity: Activity, listener: ConsentGatheringListener) = gatherConsent(activity, listener)

    companion object {
        @JvmField
        var instance: ConsentManager? = null

        /** Written by the consent listeners from checkAdsAllowed. */
        @JvmField
        var adsAllowed = false

        /** When set, PromoApps builds plain ad requests. */
        @JvmField
        var disabled = false

        fun getInstance(context: Context): ConsentManager = ConsentManagerProvider().getInstance(context)

        // A default builder: no debug settings and no under-age tag are set.
        fun buildConsentRequestParameters(): ConsentRequestParameters = ConsentRequestParameters.Builder().build()
    }
}
