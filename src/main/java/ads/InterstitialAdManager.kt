/*
 * Holds one interstitial through three steps. preloadAd checks the ad-free preference, the empty
 * slot, the interstitial switch and any pending load, then asks for consent and calls loadAd.
 * loadAd marks a load pending and keeps the ad the SDK returns. showAd shows the held ad once,
 * with a dismiss callback that empties the slot. showAd does nothing until a load has succeeded,
 * so preloadAd must run first.
 */
package ads

import android.app.Activity
import app.ads2.ConsentManager
import app.core.PreferenceStore
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import settings.AdConfig

/**
 * The interstitial manager: the interstitial part of app.ads.AdManager (which also holds camera,
 * futures, scrolling and billing-logger code that stays out of the build) under MainActivity's names:
 * isLoading is AdManager.requested, loadedAd its state, needsReload and showAllowed its companion
 * enabled and active. preloadAd and loadAd are
 * AdManager's; its missing AdPolicy.canShowAds is AdConfig.showInterstitialAds (written by
 * SplashActivity), and its missing load callback keeps the ad and clears isLoading. showAd is
 * AdManager's too: MainActivity's ResumeTask preloads and app.ui.DelayedActivityTask shows.
 */
class InterstitialAdManager {
    var isLoading = false
    /**
     * Null before a successful load and again after dismissal; preloadAd loads only while it is
     * null, and showAd shows only while it is not.
     */
    var loadedAd: InterstitialAd? = null

    fun loadAd(activity: Activity) {
        // Set before loading so preloadAd returns early while this load is pending.
        isLoading = true
        // The ad unit id comes from string resources and the request from
        // PromoApps.buildAdRequest; the callback writes back into this instance.
        InterstitialAd.load(
            activity,
            activity.resources.getString(R.string.interstitial_ad_unit_id),
            PromoApps.buildAdRequest(activity),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loadedAd = ad
                    isLoading = false
                }

                // loadedAd stays null, so the next preloadAd starts a new attempt.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                }
            }
        )
    }

    fun preloadAd(activity: Activity) {
        try {
            // Ad-free users never load, and a held ad is never replaced.
            if (!PreferenceStore.instance.isAdFree(activity) && loadedAd == null) {
                if (AdConfig.showInterstitialAds) {
                    // A load is already pending; a second request is not started.
                    if (isLoading) return
                    with(ConsentManager.getInstance(activity)) {
                        requestConsent(activity) { if (consentInformation.canRequestAds()) loadAd(activity) }
                        // Loads now only if consent already allows ads; otherwise only the
                        // listener passed to requestConsent is left.
                        if (consentInformation.canRequestAds()) loadAd(activity)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and dropped, so the caller carries on.
            e.printStackTrace()
        }
    }

    fun showAd(activity: Activity, code: Int) {
        try {
            if (!PreferenceStore.instance.isAdFree(activity) && loadedAd != null) {
                // Cleared so a later preloadAd can load the next ad; shown is shared by all
                // instances.
                isLoading = false
                shown = true
                // Set before show so that the dismissal reaches the callback that empties the
                // slot.
                loadedAd!!.fullScreenContentCallback = AdDismissCallback(this, code)
                loadedAd!!.show(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        var instance: InterstitialAdManager? = null

        @JvmField
        var needsReload = true

        @JvmField
        var showAllowed = true

        // AdManager's shown: set while an interstitial shows (showAd, cleared by AdDismissCallback); the rating
        // prompt (HappyClickTimer) waits while it is set.
        @JvmField
        var shown = false
    }
}
