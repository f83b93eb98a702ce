// Stand-in for Compose text's PlatformTextStyle(includeFontPadding = false) under an invented readable name
// (app.style.TextDecorationSpec()).
package app.style

import androidx.compose.ui.text.PlatformTextStyle

fun TextDecorationSpec(): PlatformTextStyle = PlatformTextStyle(false)
