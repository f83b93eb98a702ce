/*
 * Forwards a click to the ad view's call-to-action view through performClick and returns Unit.
 * With no call-to-action view set, nothing happens; kind is not read.
 */
package app.ui

import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The click of the native ad's call-to-action button (StateIconContent kind 2 remembers it per ad view): the
 * click is handed to the ad view's call-to-action view, the view the SDK
 * counts clicks on.
 */
class NativeAdClickAction(val nativeAdView: NativeAdView, val kind: Int) : functions.Function0 {
    override fun invoke(): Any {
        nativeAdView.callToActionView?.performClick()
        return Unit
    }
}
