/*
 * Each member runs one AdComposables call inside composed with the caller's composer; changed is
 * taken but not passed on.
 */
package app.ads

import ads.AdComposables
import ads.LocalAppData
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.composed
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ad slot's cards under the names AdScreenContent calls, with its explicit composer: the spacing is
 * AdComposables.padding, the native card AdComposables.showNativeAd and the fallback card
 * AdComposables.showPromoCard.
 */
object AdCards {
    /**
     * A getter, so it follows AdComposables.padding on every read.
     */
    val adSpacing: Float
        get() = AdComposables.padding

    fun nativeAdCard(nativeAd: NativeAd, composer: Any?, changed: Int) =
        composed(composer) { AdComposables.showNativeAd(nativeAd) }

    /**
     * Context and Activity are passed separately and both are handed on unchanged.
     */
    fun fallbackAdCard(context: Context, activity: Activity, app: LocalAppData, composer: Any?, changed: Int) =
        composed(composer) { AdComposables.showPromoCard(context, activity, app) }
}
