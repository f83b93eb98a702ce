// Stand-in aliases for Material 3 under build A's obfuscated names: P1_2.a is Surface, X1_2.b is Text.
package C0

import androidx.compose.material3.emitSurface
import androidx.compose.material3.emitText
import androidx.compose.ui.Modifier

object P1_2 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
          content: Any?, composer: Any?, changed: Int, mask: Int) = emitSurface(modifier, color, content, composer)
}

object X1_2 {
    /**
     * Weight, family, alignment, style and line limits are dropped, unlike Material 3's Text.
     */
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Float, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
          decoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          style: Any?, composer: Any?, changed: Int, changed1: Int, mask: Int) = emitText(text, modifier, color, fontSize, composer)
}
