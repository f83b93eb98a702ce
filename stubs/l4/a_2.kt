// Stand-in alias for Compose text's FontFamily(font) under build B's obfuscated name (l4.a_2.b).
package l4

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object a_2 {
    @JvmStatic
    fun b(font: Font): FontFamily = FontFamily(font)
}
