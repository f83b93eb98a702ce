// Stand-in aliases under build B's obfuscated name F.p_2 (an R8-merged class): d is Compose text's Font(resId), V
// Modifier.shadow$default(elevation, shape, clip), which only draws: headless, the modifier as it is.
package F

import androidx.compose.ui.text.font.Font

object p_2 {
    @JvmStatic
    fun d(resId: Int): Font = Font(resId)

    @JvmStatic
    fun V(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: Any?, clip: Boolean, mask: Int): U0.o_2 =
        U0.o_2.of(modifier)
}
