/*
 * Loads one native ad at a time and keeps it in state flows: loadAd marks loading, picks the ad
 * unit by listenerKind and stores the returned ad in nativeAd, while destroy frees the held ad and
 * empties the flow. The alias properties give callers other names for the same three flows.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import settings.AdConfig

/**
 * Native ad controller, as its callers use it: AdComposables and NativeAdLoadTask (as
 * NativeAdLoaderAlt for the small ad, NativeAdLoader for the big one), AdLoadListener (as
 * NativeSmallAdController / NativeBigAdController) and MainActivity (as NativeAdManager). Built
 * like BannerAdController: the same attempt budget, loading flag and held ad as state flows.
 * listenerKind is the AdLoadListener kind: 1 = big native ad, any other value = small.
 */
class NativeAdLoader(private val listenerKind: Int = 2) {
    /** Attempt budget: AdLoadListener lowers it on each failure and resets it to 3 on success. */
    val remainingAttempts = x4.E_2.b(3)
    val isAdLoading = x4.E_2.b(false)
    val nativeAd = x4.E_2.b<NativeAd?>(null)

    // NativeAdLoadTask and AdComposables read the same three flows under these names.
    val adCount get() = remainingAttempts
    /**
     * Getters that return the same objects, so writes through adCount or muted change
     * remainingAttempts and isAdLoading.
     */
    val muted get() = isAdLoading
    val adCountFlow = x4.z(remainingAttempts)
    val mutedFlow = x4.z(isAdLoading)
    val nativeAdFlow = x4.z(nativeAd)

    /** Set while a consent request from NativeAdLoadTask is pending, so the task does not start another. */
    var isLoading = false

    fun loadAd(context: Context) {
        // Marked loading before the request, as loadBanner does; AdLoadListener clears it.
        isAdLoading.j(null, true)
        // listenerKind 1 picks the big unit; the default 2, or any other value, picks the small
        // one.
        val unitId = context.resources.getString(
            if (listenerKind == 1) R.string.native_big_ad_unit_id else R.string.native_small_ad_unit_id
        )
        AdLoader.Builder(context, unitId)
            .forNativeAd { ad -> nativeAd.j(null, ad) }
            .withAdListener(AdLoadListener(this, context, listenerKind))
            .build()
            .loadAd(PromoApps.buildAdRequest(context))
    }

    /**
     * The ad is destroyed before the flow is emptied; with no ad held, only the clear runs.
     */
    fun destroy() {
        (nativeAd.getValue() as NativeAd?)?.destroy()
        nativeAd.j(null, null)
    }

    companion object {
        var instance: NativeAdLoader? = null

        /**
         * Delegates to the AdConfig property, so reads and writes go straight to it.
         */
        var enabled: Boolean by AdConfig::showNativeAds
    }
}
