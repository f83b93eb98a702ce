package ads

import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import settings.AdConfig

class BannerAdController {
    /**
     * Attempt budget: starts at 3. AdLoadListener lowers it on each failure and resets it to 3 on
     * success.
     */
    val remainingAttempts = x4.E_2.b(3)
    val remainingAttemptsFlow = x4.z(remainingAttempts)
    val isAdLoading = x4.E_2.b(false)
    val isAdLoadingFlow = x4.z(isAdLoading)
    val isAdLoaded = x4.E_2.b(false)
    val isAdLoadedFlow = x4.z(isAdLoaded)
    val adView = x4.E_2.b<AdView?>(null)
    val adViewFlow = x4.z(adView)

    /**
     * Set while a consent request from LoadBannerTask is pending, so the task does not start
     * another.
     */
    var isRequesting = false

    /**
     * The screen width in dp the current banner was sized for. The activities compare it with a
     * new configuration's width and drop the banner when it differs.
     */
    var screenWidthDp = 0

    /** ShareLocationActivity's name for adView. */
    val bannerAdView get() = adView

    fun loadBanner(context: Context) {
        Log.e("Check10", "initializeMobileAds: 0")

        // Marked loading before the view is built, so callers checking isAdLoading do not start a
        // second load.
        isAdLoading.j(null, true)

        if (adView.getValue() != null) {
            Log.e("Check10", "initializeMobileAds: 1")
            adView.i(null)
        }

        // Adaptive width in dp is widthPixels / density, truncated. For example, 1080 px at
        // density 2.625 gives 411.
        screenWidthDp = context.resources.configuration.screenWidthDp
        adView.j(null,AdView(context))
        (adView.getValue() as AdView).setAdSize( AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context,
            (context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density).toInt()
        ))
        (adView.getValue() as AdView).adUnitId = context.resources.getString(R.string.BC_NOTIFICATION_ADMOB_MOBILE_BANNER)
        (adView.getValue() as AdView).loadAd(AdUtils.buildAdRequest(context))
        (adView.getValue() as AdView).adListener = AdLoadListener(context,this)
    }

    // Runs after a failed banner load, once the retry delay has passed
    fun retry(){
        // Loads again while attempts remain and nothing else is loading; the failed view still
        // holds the context it was built with.
        val view = adView.getValue() as AdView? ?: return
        if ((remainingAttempts.getValue() as Number).toInt() > 0 && (isAdLoading.getValue() as Boolean) == false) {
            loadBanner(view.context)
        }
    }

    /** Destroys the held banner view and lets go of it. */
    fun destroy() {
        (adView.getValue() as AdView?)?.destroy()
        adView.j(null, null)
    }

    companion object{
        var instance : BannerAdController? = null

        var enabled : Boolean by AdConfig::showBannerAds
    }

}
