// Stand-in for Compose text's PlatformTextStyle under an invented readable name (text.TextStyleOption()): an
// R8-trimmed no-argument constructor, taken as PlatformTextStyle(includeFontPadding = false).
package text

import androidx.compose.ui.text.PlatformTextStyle

fun TextStyleOption() = PlatformTextStyle(includeFontPadding = false)
