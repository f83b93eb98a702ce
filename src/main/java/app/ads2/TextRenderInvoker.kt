/*
 * Adapts a two-argument function call into a call to one of two text composables, chosen by kind.
 * Kind 0 treats text as a plain String and calls plainText. Any other kind treats it as
 * AnnotatedText and calls richText. All stored style, layout and flag values are passed on
 * unchanged, except the two flag ints.
 */
package app.ads2

import app.core.UnitResult
import app.fonts.FontFamilySpec
import app.fonts.FontWeightSpec
import app.fonts.SettingsSource
import app.functions.BinaryFunction
import app.layout.InlineContent
import app.layout.TextLayoutCallback
import app.runtime.ChangedFlags
import app.runtime.ComposerHandle
import app.styles.AnnotatedText
import app.styles.TextStyleSpec
import app.text.AdsTextComposables
import app.ui.ContentOwner

class TextRenderInvoker(
    val text: CharSequence,
    val style: ContentOwner,
    val fontSize: Long,
    val lineHeight: Long,
    val fontWeight: FontWeightSpec,
    val fontFamily: FontFamilySpec,
    val textDecoration: SettingsSource,
    val letterSpacing: Long,
    val onTextLayout: TextLayoutCallback,
    val inlineContent: InlineContent,
    val textAlign: Long,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val colorProvider: TextStyleSpec,
    val modifier: TextConfig,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : BinaryFunction {
    /**
     * The second argument is ignored, and the first must be a ComposerHandle. A text value of the
     * wrong type for the kind throws ClassCastException.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ComposerHandle
        when (kind) {
            0 -> {
                val str = text as String
                // changedFlags gets its lowest bit set before ChangedFlags.update, while
                // defaultFlags is passed through update unchanged. For example, changedFlags 6
                // becomes 7 before the update.
                val updatedChanged = ChangedFlags.update(changedFlags or 1)
                val updatedDefault = ChangedFlags.update(defaultFlags)
                AdsTextComposables.plainText(
                    str,
                    style,
                    fontSize,
                    lineHeight,
                    fontWeight,
                    fontFamily,
                    textDecoration,
                    letterSpacing,
                    onTextLayout,
                    inlineContent,
                    textAlign,
                    maxLines,
                    softWrap,
                    overflow,
                    colorProvider,
                    modifier,
                    composer,
                    updatedChanged,
                    updatedDefault
                )
                // A Unit result is returned, so the caller gets nothing from the composable call.
                return UnitResult.INSTANCE
            }

            else -> {
                // Any kind other than 0 lands here, so a String text with such a kind fails the
                // cast.
                val annotatedText = text as AnnotatedText
                val updatedChanged = ChangedFlags.update(changedFlags or 1)
                val updatedDefault = ChangedFlags.update(defaultFlags)
                AdsTextComposables.richText(
                    annotatedText,
                    style,
                    fontSize,
                    lineHeight,
                    fontWeight,
                    fontFamily,
                    textDecoration,
                    letterSpacing,
                    onTextLayout,
                    inlineContent,
                    textAlign,
                    maxLines,
                    softWrap,
                    overflow,
                    colorProvider,
                    modifier,
                    composer,
                    updatedChanged,
                    updatedDefault
                )
                return UnitResult.INSTANCE
            }
        }
    }
}
