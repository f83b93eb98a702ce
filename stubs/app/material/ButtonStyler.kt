// Stand-in for Material 3's Text under an invented readable name (app.material.ButtonStyler.text), handing on to
// build B's F0.F1_2.b (the same 21 parameters).
package app.material

import androidx.compose.ui.Modifier

object ButtonStyler {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
             fontFamily: Any?, letterSpacing: Long, decoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
             softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?,
             changed: Int, changed1: Int, mask: Int) =
        F0.F1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, mask)
}
