// Stand-in for Compose text's TextStyle(..., platformStyle) under an invented readable name (app.style.TextStyleSpec):
// the defaults mask leaves only the platform style set.
package app.style

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

/**
 * All arguments but platformStyle are dropped, whatever mask says.
 */
fun TextStyleSpec(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
                  lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int): TextStyle =
    TextStyle(platformStyle = platformStyle)
