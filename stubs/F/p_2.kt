// Stand-in alias for Compose text's Font(resId) under build B's obfuscated name (F.p_2.d).
package F

import androidx.compose.ui.text.font.Font

object p_2 {
    @JvmStatic
    fun d(resId: Int): Font = Font(resId)
}
