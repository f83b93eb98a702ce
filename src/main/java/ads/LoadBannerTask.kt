package ads

import android.app.Activity
import android.content.Context
import android.util.Log

import app.ads2.ConsentManager

import app.core.PreferenceStore
import app.support.AppSupport

// The four states are MutableState<*>, read through value.
class LoadBannerTask(
    private val adView: I0.e0_2<*>,
    private val isAdLoading: I0.e0_2<*>,
    private val isAdLoaded: I0.e0_2<*>,
    private val remainingAdFailed: I0.e0_2<*>,
    private val context: Context,
    private val bannerController: BannerAdController,
    private val activity: Activity
) : Runnable {

    override fun run() {
        // Runs only with no view, nothing loading or loaded, and at least one failure left.
        // Without internet it does nothing.
        if (adView.value == null && (isAdLoading.value as Boolean) == false && (isAdLoaded.value as Boolean) == false && (remainingAdFailed.value as Number).toInt() > 0) {
            if (AppSupport.hasInternetCapability(context)) {
                Log.e("Check10", "BannerAd: 2")
                Log.e("Check10", "loadLiveBannerAd: 0")


                // The controller's own flags are checked too. isRequesting blocks a new consent
                // request while one is pending.
                if ((bannerController.isAdLoading.getValue() as Boolean) == false && !bannerController.isRequesting && (bannerController.remainingAttempts.getValue() as Number).toInt() > 0) {
                    bannerController.isRequesting = true
                    val adLoader = ConsentManager.getInstance(context)

                    // Once consent has been gathered, load the banner if ads may be requested and the
                    // request is still pending (the load below has not run and cleared it)
                    adLoader.gatherConsent(activity) {
                        if (bannerController.isRequesting && adLoader.consentInformation.canRequestAds()) {
                            bannerController.loadBanner(context)
                        }
                        bannerController.isRequesting = false
                    }

                    // When consent already allows ads, the banner loads now instead of waiting for
                    // the callback, which then loads nothing.
                    if (adLoader.consentInformation.canRequestAds()) {
                        Log.e("Check10", "loadLiveBannerAd: 5")
                        bannerController.loadBanner(context)
                        bannerController.isRequesting = false
                    }

                    Log.e("Check10", "loadLiveBannerAd: 6")
                } else {
                    Log.e("Check10", "loadLiveBannerAd: 1")
                }
            }
        }
    }
}
