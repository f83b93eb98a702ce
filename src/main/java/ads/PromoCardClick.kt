/*
 * Both kinds run the same code: kind never changes the target, which is the app's adPackageName
 * opened with referrer type 2.
 */
package ads

import android.app.Activity

/**
 * The clicks of the promo card that stands in for a native ad (AdComposables.showPromoCard): kind 3 is the card,
 * kind 4 its button. Both open the promoted app, or its store page, with the native referrer (PromoApps.openAppStore
 * type 2).
 */
class PromoCardClick(private val activity: Activity, private val app: LocalAppData, val kind: Int) : () -> Unit {
    override fun invoke() {
        PromoApps.openAppStore(activity, 2, app.adPackageName)
    }
}
