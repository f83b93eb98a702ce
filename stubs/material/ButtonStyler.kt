// Stand-in for Material 3's Text under an invented readable name (material.ButtonStyler.Text, and .render with the
// colour as a Color), handing on to build B's F0.F1_2.b (the same 21 parameters).
package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ButtonStyler {
    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
             fontFamily: Any?, letterSpacing: Long, decoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
             softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?,
             changed: Int, changed1: Int, mask: Int) =
        F0.F1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, mask)

    /**
     * Unlike Material 3's single Text, this stub offers a second entry taking a Color, which it
     * turns into a packed ARGB Long for Text.
     */
    @JvmStatic
    fun render(text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
               fontFamily: Any?, letterSpacing: Long, decoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
               softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?,
               changed: Int, changed1: Int, mask: Int) =
        Text(text, modifier, color.argb, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, mask)
}
