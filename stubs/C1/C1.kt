// Stand-in aliases for Compose text under build B's obfuscated C1 names: K_2 the TextStyle constructor (only its
// platform style is kept; the other values are unset), x_2 the PlatformTextStyle constructor (no font padding).
package C1

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

/**
 * Unlike Compose's TextStyle, colour, size and spacing are lost.
 */
fun K_2(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int): TextStyle = TextStyle(platformStyle = platformStyle)

fun x_2(): PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
