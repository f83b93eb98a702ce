/*
 * Every member forwards to a shared text call with the caller's composer; the step graphics each
 * compose one Text holding a digit.
 */
package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.composed

/**
 * The step screen's shared views (AdScreenContent): styledText is a Text with the
 * caller's values (handed on to Text, F0.F1_2.b), and the step graphics, named only by their step, show
 * the step's number.
 */
object CommonViews {
    /**
     * Arguments pass through in the order given, with 1 inserted after maxLines, onTextLayout
     * placed before style, and 0 appended.
     */
    @JvmStatic
    fun styledText(text: String, modifier: U0.o_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
                   fontFamily: Any?, letterSpacing: Long, decoration: Any?, textAlign: Any?, lineHeight: Long,
                   overflow: Int, softWrap: Boolean, maxLines: Int, style: Any?, onTextLayout: Any?, composer: Any?,
                   changed: Int, changed1: Int) =
        F0.F1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style, composer, changed, changed1, 0)

    /**
     * Each graphic is a single Text, and changed is not passed on.
     */
    @JvmStatic
    fun stepOneGraphic(composer: Any?, changed: Int) = composed(composer) { Text("1") }

    @JvmStatic
    fun stepTwoGraphic(composer: Any?, changed: Int) = composed(composer) { Text("2") }

    @JvmStatic
    fun stepThreeGraphic(composer: Any?, changed: Int) = composed(composer) { Text("3") }
}
