// Stand-in for Compose ui-text's FontFamily(font) under an invented readable name (typeface.SettingsSource.of).
package typeface

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object SettingsSource {
    @JvmStatic
    fun of(font: Font): FontFamily = FontFamily(font)
}
