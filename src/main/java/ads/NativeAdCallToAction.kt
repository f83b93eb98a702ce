/*
 * Content function for the call-to-action button; the label is read from the ad at each
 * invocation, and a null call-to-action gives an empty label.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The label of the native ad's call-to-action button (StateIconContent kind 2 passes it as the Button's
 * content, with kind 0): the ad's call-to-action text.
 */
class NativeAdCallToAction(val nativeAd: NativeAd, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        F0.F1_2.b(nativeAd.callToAction ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null,
            null, composer, 0, 0, 0)
        return Unit
    }
}
