// Stand-in for Compose text's TextStyle under an invented readable name (text.TextStyle): an R8-trimmed constructor
// (color, fontSize, fontWeight, fontStyle, letterSpacing, an int, lineHeight, platformStyle, default mask) where only
// the platform style is given; hands on to the real-named stand-in.
package text

import androidx.compose.ui.text.PlatformTextStyle

/**
 * Other arguments are dropped, unlike Compose's TextStyle, which keeps them.
 */
fun TextStyle(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, flags: Int,
              lineHeight: Long, platformStyle: PlatformTextStyle, mask: Int) =
    androidx.compose.ui.text.TextStyle(platformStyle = platformStyle)
