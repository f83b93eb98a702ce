/*
 * Forwards to PromoApps.pickPromoApp, so the choice of app is made there.
 */
package app.ads

import ads.LocalAppData
import ads.PromoApps
import android.content.Context

/** AdScreenContent's name for the promoted app shown when no native ad is there: PromoApps.pickPromoApp. */
object FallbackAds {
    fun forContext(context: Context): LocalAppData = PromoApps.pickPromoApp(context)
}
