/*
 * Builds a NativeAdView for an AndroidView. It inflates the unified ad layout from the given
 * Context, finds the media, icon, headline, body and call-to-action views, and registers them on
 * the ad view. It then fills them from the NativeAd held in target and attaches the ad last. Every
 * invoke inflates a new view, so repeated calls for the same ad never share one.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.briletia.compass.offline.direction.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The AndroidView factory of the native ad card: ScreenCallbacks kind 2, (ScreenCallbacks hands on to
 * this). It inflates the
 * unified native ad layout and binds the ad's assets to it.
 */
class NativeAdViewFactory(private val target: Any) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val context = arg as android.content.Context
        // arg must be a Context and target a NativeAd, or these casts throw ClassCastException.
        val nativeAd = target as com.google.android.gms.ads.nativead.NativeAd
        // It is inflated with no root, so the root's layout params take effect only when the
        // caller adds the view.
        val adView = LayoutInflater.from(context).inflate(R.layout.ad_layout_unified, null) as NativeAdView
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)

        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)
        // The icon's content description is the ad's headline, and it is set even when the ad has
        // no icon image.
        iconView?.contentDescription = nativeAd.headline
        // The headline's text is set below with no null check, so the layout must contain
        // ad_headline as a TextView or that cast throws.
        adView.headlineView = headlineView
        adView.bodyView = bodyView
        adView.callToActionView = callToActionView
        adView.iconView = iconView
        adView.mediaView = mediaView
        (adView.headlineView as TextView).text = nativeAd.headline
        val body = nativeAd.body
        // Body, call to action and icon are made visible only when present; missing ones keep
        // the layout's default visibility.
        if (body != null) {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView?)?.text = body
        }
        val callToAction = nativeAd.callToAction
        if (callToAction != null) {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = callToAction
        }
        val icon = nativeAd.icon
        if (icon != null) {
            // Unlike the body and call-to-action branches, this uses !!, so an ad with an icon
            // needs ad_app_icon in the layout.
            adView.iconView!!.visibility = View.VISIBLE
            (adView.iconView as ImageView?)?.setImageDrawable(icon.drawable)
        }
        val mediaContent = nativeAd.mediaContent
        // Media content changes no visibility; it is only handed to the media view when present.
        if (mediaContent != null) {
            adView.mediaView?.setMediaContent(mediaContent)
        }
        // This comes after all asset views are registered, so the SDK knows which views belong
        // to the ad.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
