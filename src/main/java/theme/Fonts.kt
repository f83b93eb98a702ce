/*
 * Defines one FontFamily and exposes it under three names, so every reference shares the same
 * instance. A Font given no weight counts as normal weight, so normal, medium and bold each map to
 * their own file.
 */
package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.briletia.compass.offline.direction.R

/** The app's font family: its regular, medium and bold fonts. */
val appFontFamily = FontFamily(
    Font(R.font.font_regular),
    Font(R.font.font_medium, FontWeight.Medium),
    Font(R.font.font_bold, FontWeight.Bold),
)

/** The same family under the name the share-location screen uses. */
val fontFamily = appFontFamily

/** The same family under the name the full-screen pages use. */
object AppTypography {
    @JvmField val fontFamily = appFontFamily
}
