// Stand-in for Material 3's Surface (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
// content) under an invented readable name (material.ImageKt.render), handing on to build B's F0.w1_2.a.
package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ImageKt {
    @JvmStatic
    fun render(modifier: Modifier?, shape: Any?, color: Color, contentColor: Long, tonalElevation: Float,
               shadowElevation: Float, border: Any?, content: Any?, composer: Any?, changed: Int, mask: Int) =
        F0.w1_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
            changed, mask)
}
