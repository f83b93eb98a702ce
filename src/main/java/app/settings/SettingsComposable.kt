/*
 * Builds a notice dialog by driving the composer directly, node by node, instead of through
 * generated composable calls. Kind 0 opens an outer box node and then an inner column node. Inside
 * the column it renders a bold title, the message text in the caller's font, and a rounded button
 * whose click action is remembered across recompositions. It then closes both nodes in reverse
 * order. Any other kind wraps a new kind 0 instance, built with the same font and callback, inside
 * a rounded surface in the theme's surface colour. Every start call must be matched by its end
 * call in this order, or the composer's groups fall out of step.
 */
package app.settings

import app.shared.EffectHelper
import app.ui.DismissAction
import androidx.compose.ui.text.font.FontFamily
import graphics.ColorConstants
import lambdas.ComposableLambdaFactory
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import material.ButtonColorsFactory
import material.ButtonStyler
import material.ComposeDivider
import material.ImageKt
import node.NodeOps
import runtime.Applier
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerHelpers
import runtime.ComposerImpl
import shape.RoundedShapes
import style.TextAlignment
import theme.AppColors
import theme.AppTheme
import ui.AlignmentConstants
import ui.ModifierBuilder
import ui.ModifierMaterializer
import util.StringResources

/**
 * Composable body selected by kind. Kind 0 draws the dialog content: a title, a message and a
 * full-width button. Any other kind draws a rounded surface whose content is a kind 0 instance
 * built with the same font and callback.
 */
class SettingsComposable(
    private val messageFont: FontFamily,
    private val onDismiss: (Boolean) -> Unit,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Only the low two bits of flags decide skipping. For flags 6, 6 and 3 gives 2, so the body is
     * skipped when the composer reports skipping. For flags 3 the result is 3, so the body always
     * recomposes.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val impl = composer as ComposerImpl
                // Nothing changed: skip the whole group
                if ((flags and 3) == 2) {
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val alignment = AlignmentConstants.boxAlignment
                val modifier = ModifierBuilder.base
                val boxPolicy = BoxPolicies.boxPolicy(alignment, false)
                val boxKeyHash = impl.compositeKeyHash
                val boxLocals = impl.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.nodeFactory
                // The applier check is done once and its result is reused for both nodes; when it
                // fails, invalidApplier runs before each node is started.
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                }
                // Outer box node
                impl.startNode()
                // On the first composition, a node is created from the factory; on later ones, the
                // node already at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                ComposerHelpers.set(composer, setPolicy, boxPolicy)
                val setLocals = NodeOps.setLocals
                ComposerHelpers.set(composer, setLocals, boxLocals)
                val setKeyHash = NodeOps.setKeyHash
                // Policy, locals and modifier are set on every pass, but the key hash is written
                // only when inserting or when the stored hash differs.
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    androidx.work.v_2.s(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposerHelpers.set(composer, setModifier, boxModifier)

                // Inner column node
                val paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 20f)
                val columnPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.column,
                    AlignmentConstants.columnAlignment,
                    composer,
                    0
                )
                // These values are read after the box node has started, so they describe the
                // column's own position in the composition.
                val columnKeyHash = impl.compositeKeyHash
                val columnLocals = impl.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                }
                // The column repeats the box's node sequence and reuses the same factory and
                // setters.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerHelpers.set(composer, setPolicy, columnPolicy)
                ComposerHelpers.set(composer, setLocals, columnLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    androidx.work.v_2.s(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                ComposerHelpers.set(composer, setModifier, columnModifier)

                val title = StringResources.get(composer, R.string.notice_title)
                val colorsLocal = AppTheme.colorsLocal
                // The title colour is the textColor of the AppColors read from the theme local, so
                // it follows the current theme.
                val titleColor = (impl.consume(colorsLocal) as AppColors).textColor
                // The title font is rebuilt from R.font.font_bold on each pass, while the message
                // uses the messageFont passed in.
                val titleFont = FontFamily(EffectHelper.font(R.font.font_bold))
                ButtonStyler.render(
                    title,
                    null,
                    titleColor,
                    B.e_2.K(20),
                    null,
                    null,
                    titleFont,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    130994
                )
                val message = StringResources.get(composer, R.string.notice_message)
                val messageModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0f, 10f, 0f, 0f)
                // The message colour is read from the theme again rather than reused from the
                // title.
                val messageColor = (impl.consume(colorsLocal) as AppColors).textColor
                val messageSize = B.e_2.K(16)
                val alignmentValue = TextAlignment(3)
                ButtonStyler.render(
                    message,
                    messageModifier,
                    messageColor,
                    messageSize,
                    null,
                    null,
                    messageFont,
                    0L,
                    null,
                    alignmentValue,
                    0L,
                    0,
                    false,
                    4,
                    0,
                    null,
                    null,
                    composer,
                    3120,
                    3072,
                    122288
                )
                // 10f top padding spaces the button from the message. The fraction of 1.0f lets it
                // fill the column's width.
                val weightedModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.j(modifier, 0f, 10f, 0f, 0f),
                    1.0f
                )
                // This rounded 20f shape is passed as the button's shape argument, next to its
                // colours.
                val switchModifier = RoundedShapes.rounded(20f)
                val switchColors = ButtonColorsFactory.colors(ColorConstants.buttonColor, 0L, composer, 14)
                // Remembered click action, recreated when the callback changes
                impl.startGroup(-1869659449)
                val changed = impl.changed(onDismiss)
                var value = impl.rememberedValue()
                // A new action is built only when onDismiss changes or nothing is stored yet.
                // Otherwise the same instance is passed on, so the button does not see a new
                // callback on each recomposition.
                if (changed || value == ComposerDefaults.empty) {
                    value = DismissAction(16, onDismiss)
                    impl.updateRememberedValue(value)
                }
                // The stored value is the DismissAction built above, cast to the function type
                // that the button's click parameter takes.
                val toggle = value as () -> Unit
                impl.end(false)
                ComposeDivider.render(
                    toggle,
                    weightedModifier, false, switchModifier, switchColors, null, null, null,
                    null, IconLambdas.okButtonLambda, composer, 805306416, 484
                )
                // Closes the column node, which was opened last.
                impl.end(true)
                // Closes the box node; dropping either end call leaves the node tree unbalanced.
                impl.end(true)
            }
            else -> {
                // Same skip test as kind 0, applied to the wrapper's own group.
                val impl = composer as ComposerImpl
                if ((flags and 3) == 2) {
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val shape = RoundedShapes.rounded(16f)
                val colorsLocal = AppTheme.colorsLocal
                // The surface receives the rounded 16f shape, the theme's surfaceColor, and a
                // composable lambda wrapping a kind 0 SettingsComposable as its content.
                ImageKt.render(
                    null,
                    shape,
                    (impl.consume(colorsLocal) as AppColors).surfaceColor,
                    0L,
                    0f,
                    0f,
                    null,
                    ComposableLambdaFactory.create(-748554107, SettingsComposable(messageFont, onDismiss, 0), impl),
                    impl,
                    12582912,
                    121
                )
            }
        }
    }
}
