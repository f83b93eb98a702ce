// Stand-in for Compose text's TextStyle and PlatformTextStyle: the values a style carries (nothing is drawn).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class PlatformTextStyle(val includeFontPadding: Boolean)

/**
 * Unset sizes are 0 sp here, while Compose defaults them to TextUnit.Unspecified.
 */
data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit(0f),
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit(0f),
    val platformStyle: PlatformTextStyle? = null,
)
