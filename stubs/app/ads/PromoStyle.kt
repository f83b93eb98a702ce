// Stand-in for build B's promo styles (app.ads.PromoStyle, missing from the recovery): the install label's size.
package app.ads

import androidx.compose.ui.unit.sp

object PromoStyle {
    val installTextSize = 12.sp
}
