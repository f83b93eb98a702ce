// Stand-in for Material 3's Text under an invented readable name (material.ComposeText.text), handing on to build
// B's F0.F1_2.b (the same 21 parameters); the colour comes as a packed ARGB Long or as a Color.
package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposeText {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
             fontFamily: Any?, letterSpacing: Long, decoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
             softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?,
             changed: Int, changed1: Int, mask: Int) =
        F0.F1_2.b(text, modifier, (color as? Color)?.argb ?: color as Long, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
            composer, changed, changed1, mask)
}
