package app.settings

import ads.SettingsAction
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Handler
import app.base.VoidResult
import app.colors.ColorResources
import app.core.PreferenceStore
import app.functions.Action
import app.functions.CardContentFunction
import app.layout.ArrangementDefaults
import app.layout.ColumnLayoutFactory
import app.layout.RowLayoutFactory
import app.material.ButtonStyler
import app.material.ComposeDivider
import app.material.ComposeIcon
import app.modifier.AlignmentConstants
import app.modifier.ContentOwner
import app.modifier.ModifierBuilder
import app.node.NodeFunctions
import app.resources.ContextResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.runtime.ComposeSupport
import app.runtime.ComposerDefaults
import app.runtime.NodeApplier
import app.runtime.StateHolder
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.style.TextDecorationSpec
import app.style.TextStyleSpec
import androidx.compose.ui.text.font.FontFamily
import app.ui.ConsentAction
import app.ui.MenuActionHandler

/**
 * Settings card that draws a title, a divider and six rows: menu, settings, support, consent, rate
 * and version. Each row is a full-width row node holding a 50-unit icon and a text column. All
 * rows except version are clickable.
 */
class AboutCard(
    textStyle: FontFamily,
    val context: Context,
    val activity: Activity,
    val iconTint: Long,
    bodyStyle: FontFamily,
    val onSupportClick: StateHolder,
    val dialogState: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val listState: kotlin.jvm.internal.Ref.IntRef,
    val handler: Handler,
    task: HandlerTask,
    val onEmailClick: StateHolder,
    val onRateClick: StateHolder,
    val packageInfo: PackageInfo
) : CardContentFunction {
    /**
     * Stored under the wider types. The cast back to HandlerTask in the consent row holds only
     * while this field is built from the HandlerTask parameter.
     */
    val textStyle: FontFamily = textStyle
    val bodyStyle: FontFamily = bodyStyle
    val task: Runnable = task

    /**
     * Emits the card into the composer. It returns VoidResult.INSTANCE on both the skip path and
     * the compose path.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as UiComposer
        val changedBits = (changed as Number).toInt()
        // Nothing changed and the composer may skip: keep the previous content
        if ((changedBits and 0x11) == 16 && (composer as UiComposerImpl).skipping()) {
            // Leaves the nodes emitted by the last composition in place, so none of the rows below
            // are rebuilt.
            composer.skipToGroupEnd()
        } else {
            val title = StringResources.string(composer, 2131886457)
            val modifier = ModifierBuilder.instance
            val outerPad = 10f
            val noPad = 0f
            ButtonStyler.text(title, androidx.compose.foundation.layout.a_2.j(modifier, outerPad, outerPad, noPad, noPad),
                ColorResources.color(composer, 2131100459), 0L, null, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 48, 0, 131000)
            ComposeDivider.divider(androidx.compose.foundation.layout.a_2.j(modifier, outerPad, 5f, outerPad, noPad), 0.0f,
                ColorResources.color(composer, 2131100448), composer, 6, 2)

            // Menu row
            val menuModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val composerImpl = composer as UiComposerImpl
            // Opens a fixed-key group around the remembered click action. Changing this key, or
            // reordering the groups, drops the stored action on the next composition.
            composerImpl.startGroup(-2076782615)
            // Both values are checked with a non-short-circuit or, so the composer records each of
            // them on every pass.
            val menuChanged = composerImpl.changed(context) or composerImpl.changed(activity)
            var menuAction = composerImpl.rememberedValue()
            val empty = ComposerDefaults.empty
            // Builds the action on first composition, when the slot holds the empty sentinel, or
            // after context or activity changed. Otherwise the same instance is reused, so the
            // clickable modifier gets a stable callback.
            if (menuChanged || menuAction === empty) {
                menuAction = MenuActionHandler(context, activity, 3)
                composerImpl.updateRememberedValue(menuAction)
            }
            val onMenu = menuAction as Action
            // Closes the remember group before the row node opens. The row's own groups must not
            // enclose it.
            composerImpl.endGroup(false)
            val menuClickable = androidx.compose.foundation.a_2.c(menuModifier, false, null, onMenu, 7)
            val rowAlignment = AlignmentConstants.rowAlignment
            val rowArrangement = ArrangementDefaults.rowArrangement
            val menuRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val menuRowHash = composerImpl.compoundKeyHash
            val menuRowLocals = composerImpl.currentLocalMap()
            val menuRowModifier = ContentOwner.materializeModifier(composerImpl, menuClickable)
            val nodeFactory = NodeFunctions.nodeFactory
            val applier = composerImpl.applier
            // The row node can only be emitted through a NodeApplier. Any other applier ends
            // composition with an exception before a node is started.
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            // On first composition a new node is created from nodeFactory. On later passes the
            // node already at this slot is reused, and only the updates below are applied to it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeFunctions.setMeasurePolicy
            ComposeSupport.update(composerImpl, setMeasurePolicy, menuRowPolicy)
            val setLocalMap = NodeFunctions.setLocalMap
            ComposeSupport.update(composerImpl, setLocalMap, menuRowLocals)
            val setKeyHash = NodeFunctions.setKeyHash
            // The key hash is written on insert, or when the stored value differs from the current
            // compound key hash. An unchanged node skips the write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != menuRowHash) {
                androidx.work.v_2.s(menuRowHash, composerImpl, menuRowHash, setKeyHash)
            }
            val setModifier = NodeFunctions.setModifier
            ComposeSupport.update(composerImpl, setModifier, menuRowModifier)
            // iconSize, sidePad and columnPad are shared by every row, so icons and text columns
            // line up across the card. Changing one moves all rows.
            val iconSize = 50f
            val menuSizedIcon = androidx.compose.foundation.layout.c_2.j(modifier, iconSize)
            val sidePad = 20f
            val menuIconModifier = androidx.compose.foundation.layout.a_2.j(menuSizedIcon, sidePad, noPad, noPad, noPad)
            ComposeIcon.icon(DrawableResources.painter(composerImpl, 2131230986), "Icon", menuIconModifier, iconTint, composerImpl, 432, 0)
            val menuFullHeight = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
            val columnPad = 15f
            // The text column fills the row height, with 15 units of padding on three sides and
            // sidePad on the remaining side.
            val menuColumnModifier = androidx.compose.foundation.layout.a_2.j(menuFullHeight, columnPad, columnPad, sidePad, columnPad)
            val columnArrangement = ArrangementDefaults.columnArrangement
            val columnAlignment = AlignmentConstants.columnAlignment
            val menuColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val menuColumnHash = composerImpl.compoundKeyHash
            val menuColumnLocals = composerImpl.currentLocalMap()
            val menuColumnContent = ContentOwner.materializeModifier(composerImpl, menuColumnModifier)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, menuColumnPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, menuColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != menuColumnHash) {
                androidx.work.v_2.s(menuColumnHash, composerImpl, menuColumnHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, menuColumnContent)
            // Row title: 14-unit text in the shared title color.
            ButtonStyler.text(StringResources.string(composerImpl, 2131886470), null, ColorResources.color(composerImpl, 2131099682),
                B.e_2.K(14), null, null, bodyStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                3072, 3072, 122802)
            val menuSummary = StringResources.string(composerImpl, 2131886471)
            val menuSummaryColor = ColorResources.color(composerImpl, 2131100458)
            val menuSummaryStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, TextDecorationSpec(), 16252927)
            // Summary text: 12 units and a secondary color. It passes 2 in the position where the
            // title passes 1.
            ButtonStyler.text(menuSummary, null, menuSummaryColor, B.e_2.K(12), null, null, bodyStyle, 0L, null, null,
                0L, 0, false, 2, 0, null, menuSummaryStyle, composerImpl, 3072, 3072, 57266)
            // The first endGroup closes the text column node. The second closes the row node. They
            // must close in this order, or the next row is emitted inside this one.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // Settings row
            val settingsModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            composerImpl.startGroup(-2076703234)
            // The settings action is keyed on context alone, because it is built from context
            // only.
            val settingsChanged = composerImpl.changed(context)
            var settingsAction = composerImpl.rememberedValue()
            if (settingsChanged || settingsAction === empty) {
                settingsAction = SettingsAction(context, 4)
                composerImpl.updateRememberedValue(settingsAction)
            }
            val onSettings = settingsAction as Action
            composerImpl.endGroup(false)
            val settingsClickable = androidx.compose.foundation.a_2.c(settingsModifier, false, null, onSettings, 7)
            val settingsRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val settingsRowHash = composerImpl.compoundKeyHash
            val settingsRowLocals = composerImpl.currentLocalMap()
            val settingsRowModifier = ContentOwner.materializeModifier(composerImpl, settingsClickable)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, settingsRowPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, settingsRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != settingsRowHash) {
                androidx.work.v_2.s(settingsRowHash, composerImpl, settingsRowHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, settingsRowModifier)
            val settingsIconModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                sidePad, noPad, noPad, noPad)
            ComposeIcon.icon(DrawableResources.painter(composerImpl, 2131230988), "Icon", settingsIconModifier, iconTint, composerImpl, 432, 0)
            val settingsColumnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                columnPad, columnPad, sidePad, columnPad)
            val settingsColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val settingsColumnHash = composerImpl.compoundKeyHash
            val settingsColumnLocals = composerImpl.currentLocalMap()
            val settingsColumnContent = ContentOwner.materializeModifier(composerImpl, settingsColumnModifier)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, settingsColumnPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, settingsColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != settingsColumnHash) {
                androidx.work.v_2.s(settingsColumnHash, composerImpl, settingsColumnHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, settingsColumnContent)
            ButtonStyler.text(StringResources.string(composerImpl, 2131886473), null, ColorResources.color(composerImpl, 2131099682),
                B.e_2.K(14), null, null, bodyStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                3072, 3072, 122802)
            val settingsSummary = StringResources.string(composerImpl, 2131886474)
            val settingsSummaryColor = ColorResources.color(composerImpl, 2131100458)
            val settingsSummaryStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, TextDecorationSpec(), 16252927)
            ButtonStyler.text(settingsSummary, null, settingsSummaryColor, B.e_2.K(12), null, null, bodyStyle, 0L, null,
                null, 0L, 0, false, 2, 0, null, settingsSummaryStyle, composerImpl, 3072, 3072, 57266)
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // Support row
            val supportModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            composerImpl.startGroup(-2076623957)
            // Only context is a key here. The remembered action keeps the onSupportClick holder it
            // was built with until context changes or the group is discarded.
            val supportChanged = composerImpl.changed(context)
            var supportAction = composerImpl.rememberedValue()
            if (supportChanged || supportAction === empty) {
                supportAction = StateAction(context, onSupportClick, 3)
                composerImpl.updateRememberedValue(supportAction)
            }
            val onSupport = supportAction as Action
            composerImpl.endGroup(false)
            val supportClickable = androidx.compose.foundation.a_2.c(supportModifier, false, null, onSupport, 7)
            val supportRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val supportRowHash = composerImpl.compoundKeyHash
            val supportRowLocals = composerImpl.currentLocalMap()
            val supportRowModifier = ContentOwner.materializeModifier(composerImpl, supportClickable)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, supportRowPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, supportRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != supportRowHash) {
                androidx.work.v_2.s(supportRowHash, composerImpl, supportRowHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, supportRowModifier)
            val supportIconModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                sidePad, noPad, noPad, noPad)
            ComposeIcon.icon(DrawableResources.painter(composerImpl, 2131230978), "Icon", supportIconModifier, iconTint, composerImpl, 432, 0)
            val supportColumnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                columnPad, columnPad, sidePad, columnPad)
            val supportColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val supportColumnHash = composerImpl.compoundKeyHash
            val supportColumnLocals = composerImpl.currentLocalMap()
            val supportColumnContent = ContentOwner.materializeModifier(composerImpl, supportColumnModifier)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, supportColumnPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, supportColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != supportColumnHash) {
                androidx.work.v_2.s(supportColumnHash, composerImpl, supportColumnHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, supportColumnContent)
            ButtonStyler.text(StringResources.string(composerImpl, 2131886465), null, ColorResources.color(composerImpl, 2131099682),
                B.e_2.K(14), null, null, bodyStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                3072, 3072, 122802)
            val supportSummary = StringResources.string(composerImpl, 2131886466)
            val supportSummaryColor = ColorResources.color(composerImpl, 2131100458)
            val supportSummaryStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, TextDecorationSpec(), 16252927)
            ButtonStyler.text(supportSummary, null, supportSummaryColor, B.e_2.K(12), null, null, bodyStyle, 0L, null,
                null, 0L, 0, false, 2, 0, null, supportSummaryStyle, composerImpl, 3072, 3072, 57266)
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // Consent row
            val consentModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // Safe as long as the task field is assigned from the HandlerTask constructor
            // parameter. A different Runnable would fail this cast at composition time.
            val consentTask = task as HandlerTask
            // Unlike the other clickable rows, this action is not remembered. A new ConsentAction
            // is built on every composition that reaches this point. It carries the dialog and
            // list state, the handler, the task and onEmailClick.
            val consentClickable = androidx.compose.foundation.a_2.c(consentModifier, false, null,
                ConsentAction(context, activity, dialogState, listState, handler, consentTask, onEmailClick), 7)
            val consentRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val consentRowHash = composerImpl.compoundKeyHash
            val consentRowLocals = composerImpl.currentLocalMap()
            val consentRowModifier = ContentOwner.materializeModifier(composerImpl, consentClickable)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, consentRowPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, consentRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != consentRowHash) {
                androidx.work.v_2.s(consentRowHash, composerImpl, consentRowHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, consentRowModifier)
            val consentIconModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                sidePad, noPad, noPad, noPad)
            ComposeIcon.icon(DrawableResources.painter(composerImpl, 2131230983), "Icon", consentIconModifier, iconTint, composerImpl, 432, 0)
            val consentColumnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                columnPad, columnPad, sidePad, columnPad)
            val consentColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val consentColumnHash = composerImpl.compoundKeyHash
            val consentColumnLocals = composerImpl.currentLocalMap()
            val consentColumnContent = ContentOwner.materializeModifier(composerImpl, consentColumnModifier)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, consentColumnPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, consentColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != consentColumnHash) {
                androidx.work.v_2.s(consentColumnHash, composerImpl, consentColumnHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, consentColumnContent)
            val consentTitle: String
            // The preference is read on every composition, so the title follows its current value
            // only when this card recomposes. Each branch has its own group key, which keeps the
            // slot table aligned when the branch flips between passes.
            if (PreferenceStore.instance.getRemoveAdsAll(context)) {
                composerImpl.startGroup(1872395564)
                consentTitle = StringResources.string(composerImpl, 2131886430)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startGroup(1872528740)
                consentTitle = StringResources.string(composerImpl, 2131886517)
                composerImpl.endGroup(false)
            }
            // The consent row shows a single line with no summary text, unlike the menu, settings,
            // support and rate rows.
            ButtonStyler.text(consentTitle, null, ColorResources.color(composerImpl, 2131099682), B.e_2.K(14), null,
                null, bodyStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3072, 3072, 122802)
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // Rate row
            val rateModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            composerImpl.startGroup(-2076259419)
            // Like the support row, only context is tracked. A later onRateClick holder is not
            // picked up while the remembered action is kept.
            val rateChanged = composerImpl.changed(context)
            var rateAction = composerImpl.rememberedValue()
            if (rateChanged || rateAction === empty) {
                rateAction = StateAction(context, onRateClick, 4)
                composerImpl.updateRememberedValue(rateAction)
            }
            val onRate = rateAction as Action
            composerImpl.endGroup(false)
            val rateClickable = androidx.compose.foundation.a_2.c(rateModifier, false, null, onRate, 7)
            val rateRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val rateRowHash = composerImpl.compoundKeyHash
            val rateRowLocals = composerImpl.currentLocalMap()
            val rateRowModifier = ContentOwner.materializeModifier(composerImpl, rateClickable)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, rateRowPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, rateRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rateRowHash) {
                androidx.work.v_2.s(rateRowHash, composerImpl, rateRowHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, rateRowModifier)
            val rateIconModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                sidePad, noPad, noPad, noPad)
            ComposeIcon.icon(DrawableResources.painter(composerImpl, 2131230971), "Icon", rateIconModifier, iconTint, composerImpl, 432, 0)
            val rateColumnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                columnPad, columnPad, sidePad, columnPad)
            val rateColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val rateColumnHash = composerImpl.compoundKeyHash
            val rateColumnLocals = composerImpl.currentLocalMap()
            val rateColumnContent = ContentOwner.materializeModifier(composerImpl, rateColumnModifier)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, rateColumnPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, rateColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rateColumnHash) {
                androidx.work.v_2.s(rateColumnHash, composerImpl, rateColumnHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, rateColumnContent)
            ButtonStyler.text(StringResources.string(composerImpl, 2131886462), null, ColorResources.color(composerImpl, 2131099682),
                B.e_2.K(14), null, null, bodyStyle, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                3072, 3072, 122802)
            val rateSummary = StringResources.string(composerImpl, 2131886463)
            val rateSummaryColor = ColorResources.color(composerImpl, 2131100458)
            val rateSummaryStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, TextDecorationSpec(), 16252927)
            // This summary passes 1 in the position where the menu, settings and support summaries
            // pass 2.
            ButtonStyler.text(rateSummary, null, rateSummaryColor, B.e_2.K(12), null, null, bodyStyle, 0L, null, null,
                0L, 0, false, 1, 0, null, rateSummaryStyle, composerImpl, 3072, 3072, 57266)
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // Version row, not clickable
            val versionModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val versionRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val versionRowHash = composerImpl.compoundKeyHash
            val versionRowLocals = composerImpl.currentLocalMap()
            val versionRowModifier = ContentOwner.materializeModifier(composerImpl, versionModifier)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, versionRowPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, versionRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != versionRowHash) {
                androidx.work.v_2.s(versionRowHash, composerImpl, versionRowHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, versionRowModifier)
            val versionIconModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                sidePad, noPad, noPad, noPad)
            ComposeIcon.icon(DrawableResources.painter(composerImpl, 2131230949), "Icon", versionIconModifier, iconTint, composerImpl, 432, 0)
            val versionColumnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                columnPad, columnPad, sidePad, columnPad)
            val versionColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val versionColumnHash = composerImpl.compoundKeyHash
            val versionColumnLocals = composerImpl.currentLocalMap()
            val versionColumnContent = ContentOwner.materializeModifier(composerImpl, versionColumnModifier)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSupport.update(composerImpl, setMeasurePolicy, versionColumnPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, versionColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != versionColumnHash) {
                androidx.work.v_2.s(versionColumnHash, composerImpl, versionColumnHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, versionColumnContent)
            val versionTitle = StringResources.string(composerImpl, 2131886116)
            val versionTitleColor = ColorResources.color(composerImpl, 2131099682)
            val versionTitleSize = B.e_2.K(14)
            ButtonStyler.text(versionTitle, null, versionTitleColor, versionTitleSize, null, null, bodyStyle, 0L, null, null, 0L, 0,
                false, 1, 0, null, null, composerImpl, 3072, 3072, 122802)
            // versionName comes straight from PackageInfo and can be null when the package
            // declares none. It is passed to the format string unchanged.
            val formatArgs = arrayOf<Any?>(packageInfo.versionName)
            // The text is formatted through the context resources rather than
            // StringResources.string, because it needs a format argument.
            ButtonStyler.text(ContextResources.resources(composerImpl).getString(2131886453, *formatArgs), null,
                ColorResources.color(composerImpl, 2131100458), B.e_2.K(12), null, null, bodyStyle, 0L, null, null,
                0L, 0, false, 1, 0, null, null, composerImpl, 3072, 3072, 122802)
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)
        }
        // The same result is returned whether composition was skipped or performed.
        return VoidResult.INSTANCE
    }
}
