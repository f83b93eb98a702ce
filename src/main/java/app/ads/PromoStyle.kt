/*
 * One shared size in sp, so it scales with the user's font setting.
 */
package app.ads

import androidx.compose.ui.unit.sp

/** The promo cards' styles: the install label's size. */
object PromoStyle {
    val installTextSize = 12.sp
}
