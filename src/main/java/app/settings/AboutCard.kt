/*
 * Builds the About section of a settings screen. `invoke` emits a title, a divider and six rows,
 * in a fixed order, through a UiComposer. Each row repeats the same sequence: a click action
 * (remembered for four rows, built fresh for the consent row, absent for the version row), then a
 * row node and an inner column node. Each node is created on insertion or reused otherwise, and is
 * filled with measure policy, local map, key hash and modifier in that order. The constructor
 * values are the only state; they are read during composition, and several are handed on to the
 * click actions. Every row must close its column node and then its row node before the next row
 * begins.
 */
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
import androidx.compose.runtime.MutableState
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.style.TextDecorationSpec
import app.style.TextStyleSpec
import androidx.compose.ui.text.font.FontFamily
import app.ui.ConsentAction
import app.ui.MenuActionHandler

/**
 * Settings card that draws a title, a divider and six rows: rate, share, more apps, consent, legal
 * and version. Each row is a full-width row node holding a 50-unit icon and a text column. All
 * rows except version are clickable.
 */
class AboutCard(
    titleFont: FontFamily,
    val context: Context,
    val activity: Activity,
    val iconTint: Long,
    bodyFont: FontFamily,
    val moreAppsPage: MutableState<Boolean>,
    val consentManagerRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val retryCount: kotlin.jvm.internal.Ref.IntRef,
    val handler: Handler,
    task: ConsentFormTask,
    val consentProgress: MutableState<Boolean>,
    val legalPage: MutableState<Boolean>,
    val packageInfo: PackageInfo
) : CardContentFunction {
    /**
     * Only the card title reads titleFont; every row title, summary and version line uses bodyFont
     * instead.
     */
    val titleFont: FontFamily = titleFont
    val bodyFont: FontFamily = bodyFont

    /**
     * Stored under the wider type. The cast back to ConsentFormTask in the consent row holds only
     * while this field is built from the ConsentFormTask parameter.
     */
    val task: Runnable = task

    /**
     * The composer arrives as the second argument and the change bits as the third; scope is never
     * read. The method either skips the whole body or re-emits the complete card, and returns
     * VoidResult.INSTANCE on both paths.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        // A caller that passes a non-UiComposer, or a change value that is not a Number, fails
        // these casts before anything is emitted.
        val composer = composerArg as UiComposer
        val changedBits = (changed as Number).toInt()
        // Nothing changed and the composer may skip: keep the previous content
        if ((changedBits and 0x11) == 16 && (composer as UiComposerImpl).skipping()) {
            // Worked example: with changed = 16 the mask 0x11 leaves 16, so the content is kept if
            // the composer reports skipping. With changed = 17 the mask leaves 17, so the body
            // runs even when skipping is allowed. Because of &&, skipping() is only asked when the
            // mask gives 16.
            composer.skipToGroupEnd()
        } else {
            val title = StringResources.string(composer, R.string.about_title)
            val modifier = ModifierBuilder.instance
            // noPad is reused below as the three zero padding arguments of every row icon, next to
            // sidePad.
            val outerPad = 10f
            val noPad = 0f
            // The title and divider are emitted directly into the surrounding content, ahead of
            // the six rows, and are not wrapped in a row or column node here.
            ButtonStyler.text(title, androidx.compose.foundation.layout.a_2.j(modifier, outerPad, outerPad, noPad, noPad),
                ColorResources.color(composer, R.color.card_title), 0L, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 48, 0, 131000)
            ComposeDivider.divider(androidx.compose.foundation.layout.a_2.j(modifier, outerPad, 5f, outerPad, noPad), 0.0f,
                ColorResources.color(composer, R.color.divider), composer, 6, 2)

            // Rate row
            val rateModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // This single cast serves every row below; all later composer calls go through
            // composerImpl.
            val composerImpl = composer as UiComposerImpl
            // This group holds only the remember slot for the rate action. It is closed with
            // endGroup(false) before any node for the row is started, so the cached value keeps a
            // stable slot position.
            composerImpl.startGroup(-2076782615)
            // The non-short-circuit `or` makes both changed calls run on every pass, so each
            // comparison is made and recorded every time. With || the activity check would be
            // skipped whenever context had changed.
            val rateChanged = composerImpl.changed(context) or composerImpl.changed(activity)
            var rateAction = composerImpl.rememberedValue()
            val empty = ComposerDefaults.empty
            // On the first pass rememberedValue returns the ComposerDefaults.empty sentinel,
            // compared by identity, so a MenuActionHandler is built and stored. Later passes reuse
            // that same instance unless context or activity changed.
            if (rateChanged || rateAction === empty) {
                rateAction = MenuActionHandler(context, activity, 3)
                composerImpl.updateRememberedValue(rateAction)
            }
            // The slot is expected to hold the handler stored above; any other type there would
            // fail this cast.
            val onRate = rateAction as Action
            composerImpl.endGroup(false)
            // onRate goes into the modifier that is later materialized for the row node, so the
            // action belongs to the whole row rather than to its icon or text.
            val rateClickable = androidx.compose.foundation.a_2.c(rateModifier, false, null, onRate, 7)
            // Alignment and arrangement are read once and reused for all six row measure policies.
            val rowAlignment = AlignmentConstants.rowAlignment
            val rowArrangement = ArrangementDefaults.rowArrangement
            val rateRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            // The key hash and local map are read before startReusableNode, so they are taken at
            // the row's own position, and are written into the node further down.
            val rateRowHash = composerImpl.compoundKeyHash
            val rateRowLocals = composerImpl.currentLocalMap()
            val rateRowModifier = ContentOwner.materializeModifier(composerImpl, rateClickable)
            // The node factory and applier are fetched once and reused for all twelve row and
            // column nodes in the card.
            val nodeFactory = NodeFunctions.nodeFactory
            val applier = composerImpl.applier
            // Every node start is preceded by this check. If invalidApplier returns instead of
            // throwing, the NullPointerException still stops the method before a node is opened on
            // a wrong applier.
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            // Opens the row node. Its matching close is the second endGroup(true) at the end of
            // this row.
            composerImpl.startReusableNode()
            // On first composition a new node comes from nodeFactory. Otherwise the existing node
            // is taken in place, so a recomposition updates the row instead of rebuilding it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeFunctions.setMeasurePolicy
            // Each node receives its values in the same order: measure policy, local map, key
            // hash, then modifier.
            ComposeSupport.update(composerImpl, setMeasurePolicy, rateRowPolicy)
            val setLocalMap = NodeFunctions.setLocalMap
            ComposeSupport.update(composerImpl, setLocalMap, rateRowLocals)
            val setKeyHash = NodeFunctions.setKeyHash
            // The key hash is written only on insertion or when the stored value differs. For
            // example, a reused row whose stored hash already equals rateRowHash skips this write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rateRowHash) {
                androidx.work.v_2.s(rateRowHash, composerImpl, rateRowHash, setKeyHash)
            }
            val setModifier = NodeFunctions.setModifier
            ComposeSupport.update(composerImpl, setModifier, rateRowModifier)
            // iconSize and sidePad are defined once here and shared by the icons of all six rows.
            val iconSize = 50f
            val rateSizedIcon = androidx.compose.foundation.layout.c_2.j(modifier, iconSize)
            val sidePad = 20f
            val rateIconModifier = androidx.compose.foundation.layout.a_2.j(rateSizedIcon, sidePad, noPad, noPad, noPad)
            // The icon is the row's first child and comes before the text column. All six icons
            // use the content description "Icon" and the same iconTint.
            ComposeIcon.icon(DrawableResources.painter(composerImpl, R.drawable.ic_about_rate), "Icon", rateIconModifier, iconTint, composerImpl, 432, 0)
            val rateFullHeight = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
            val columnPad = 15f
            // columnPad appears on three sides of every text column, with sidePad on the remaining
            // side.
            val rateColumnModifier = androidx.compose.foundation.layout.a_2.j(rateFullHeight, columnPad, columnPad, sidePad, columnPad)
            val columnArrangement = ArrangementDefaults.columnArrangement
            val columnAlignment = AlignmentConstants.columnAlignment
            val rateColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val rateColumnHash = composerImpl.compoundKeyHash
            val rateColumnLocals = composerImpl.currentLocalMap()
            // This modifier is materialized while the row node is still open, so the column built
            // from it becomes a child of the row.
            val rateColumnContent = ContentOwner.materializeModifier(composerImpl, rateColumnModifier)
            if (applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            // Opens the column node inside the still-open row. The first endGroup(true) at the end
            // of the row closes it.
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
            // The title and summary become the column's two children, in that order.
            ButtonStyler.text(StringResources.string(composerImpl, R.string.about_rate), null, ColorResources.color(composerImpl, R.color.item_title),
                B.e_2.K(14), null, null, bodyFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                3072, 3072, 122802)
            val rateSummary = StringResources.string(composerImpl, R.string.about_rate_summary)
            val rateSummaryColor = ColorResources.color(composerImpl, R.color.item_summary)
            // Each summary builds its own TextStyleSpec on every pass that is not skipped; no
            // instance is shared between rows.
            val rateSummaryStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, TextDecorationSpec(), 16252927)
            ButtonStyler.text(rateSummary, null, rateSummaryColor, B.e_2.K(12), null, null, bodyFont, 0L, null, null,
                0L, 0, false, 2, 0, null, rateSummaryStyle, composerImpl, 3072, 3072, 57266)
            // These two closes end the column and then the row. Moving either one would nest the
            // following rows inside this row.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // Share row
            val shareModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // Each row's remember group has its own key, so the rate, share, more apps and legal
            // actions occupy separate slots.
            composerImpl.startGroup(-2076703234)
            // The share action is keyed on context alone, because it is built from context
            // only.
            val shareChanged = composerImpl.changed(context)
            var shareAction = composerImpl.rememberedValue()
            if (shareChanged || shareAction === empty) {
                // On a first pass, or after context changes, a new SettingsAction is stored;
                // otherwise the same instance serves every later click.
                shareAction = SettingsAction(context, 4)
                composerImpl.updateRememberedValue(shareAction)
            }
            val onShare = shareAction as Action
            composerImpl.endGroup(false)
            val shareClickable = androidx.compose.foundation.a_2.c(shareModifier, false, null, onShare, 7)
            val shareRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val shareRowHash = composerImpl.compoundKeyHash
            val shareRowLocals = composerImpl.currentLocalMap()
            // The share row then repeats the rate row's node sequence exactly, with only the
            // action, icon and strings changed.
            val shareRowModifier = ContentOwner.materializeModifier(composerImpl, shareClickable)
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
            ComposeSupport.update(composerImpl, setMeasurePolicy, shareRowPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, shareRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != shareRowHash) {
                androidx.work.v_2.s(shareRowHash, composerImpl, shareRowHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, shareRowModifier)
            // Same values as the rate icon, with the modifier chain built inline.
            val shareIconModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                sidePad, noPad, noPad, noPad)
            ComposeIcon.icon(DrawableResources.painter(composerImpl, R.drawable.ic_about_share), "Icon", shareIconModifier, iconTint, composerImpl, 432, 0)
            val shareColumnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                columnPad, columnPad, sidePad, columnPad)
            val shareColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val shareColumnHash = composerImpl.compoundKeyHash
            val shareColumnLocals = composerImpl.currentLocalMap()
            val shareColumnContent = ContentOwner.materializeModifier(composerImpl, shareColumnModifier)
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
            ComposeSupport.update(composerImpl, setMeasurePolicy, shareColumnPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, shareColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != shareColumnHash) {
                androidx.work.v_2.s(shareColumnHash, composerImpl, shareColumnHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, shareColumnContent)
            ButtonStyler.text(StringResources.string(composerImpl, R.string.about_share), null, ColorResources.color(composerImpl, R.color.item_title),
                B.e_2.K(14), null, null, bodyFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                3072, 3072, 122802)
            val shareSummary = StringResources.string(composerImpl, R.string.about_share_summary)
            val shareSummaryColor = ColorResources.color(composerImpl, R.color.item_summary)
            val shareSummaryStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, TextDecorationSpec(), 16252927)
            ButtonStyler.text(shareSummary, null, shareSummaryColor, B.e_2.K(12), null, null, bodyFont, 0L, null,
                null, 0L, 0, false, 2, 0, null, shareSummaryStyle, composerImpl, 3072, 3072, 57266)
            // Closes the share column and then the share row.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // More apps row
            val moreAppsModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            composerImpl.startGroup(-2076623957)
            // Only context is a key here. The remembered action keeps the moreAppsPage state it
            // was built with until context changes or the group is discarded.
            val moreAppsChanged = composerImpl.changed(context)
            var moreAppsAction = composerImpl.rememberedValue()
            if (moreAppsChanged || moreAppsAction === empty) {
                // The action receives the moreAppsPage MutableState holder itself, not its current
                // value. The legal row uses the same class with legalPage and a different number.
                moreAppsAction = SettingsClickAction(context, moreAppsPage, 3)
                composerImpl.updateRememberedValue(moreAppsAction)
            }
            val onMoreApps = moreAppsAction as Action
            composerImpl.endGroup(false)
            // onMoreApps is attached in the same way as the rate action, covering the whole row.
            val moreAppsClickable = androidx.compose.foundation.a_2.c(moreAppsModifier, false, null, onMoreApps, 7)
            val moreAppsRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val moreAppsRowHash = composerImpl.compoundKeyHash
            val moreAppsRowLocals = composerImpl.currentLocalMap()
            val moreAppsRowModifier = ContentOwner.materializeModifier(composerImpl, moreAppsClickable)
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
            ComposeSupport.update(composerImpl, setMeasurePolicy, moreAppsRowPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, moreAppsRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != moreAppsRowHash) {
                androidx.work.v_2.s(moreAppsRowHash, composerImpl, moreAppsRowHash, setKeyHash)
            }
            // From here the node pattern matches the rate row; the icon and strings below are what
            // set this row apart.
            ComposeSupport.update(composerImpl, setModifier, moreAppsRowModifier)
            val moreAppsIconModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                sidePad, noPad, noPad, noPad)
            ComposeIcon.icon(DrawableResources.painter(composerImpl, R.drawable.ic_about_more_apps), "Icon", moreAppsIconModifier, iconTint, composerImpl, 432, 0)
            val moreAppsColumnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                columnPad, columnPad, sidePad, columnPad)
            val moreAppsColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val moreAppsColumnHash = composerImpl.compoundKeyHash
            val moreAppsColumnLocals = composerImpl.currentLocalMap()
            val moreAppsColumnContent = ContentOwner.materializeModifier(composerImpl, moreAppsColumnModifier)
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
            ComposeSupport.update(composerImpl, setMeasurePolicy, moreAppsColumnPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, moreAppsColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != moreAppsColumnHash) {
                androidx.work.v_2.s(moreAppsColumnHash, composerImpl, moreAppsColumnHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, moreAppsColumnContent)
            ButtonStyler.text(StringResources.string(composerImpl, R.string.about_more_apps), null, ColorResources.color(composerImpl, R.color.item_title),
                B.e_2.K(14), null, null, bodyFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                3072, 3072, 122802)
            val moreAppsSummary = StringResources.string(composerImpl, R.string.about_more_apps_summary)
            val moreAppsSummaryColor = ColorResources.color(composerImpl, R.color.item_summary)
            val moreAppsSummaryStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, TextDecorationSpec(), 16252927)
            ButtonStyler.text(moreAppsSummary, null, moreAppsSummaryColor, B.e_2.K(12), null, null, bodyFont, 0L, null,
                null, 0L, 0, false, 2, 0, null, moreAppsSummaryStyle, composerImpl, 3072, 3072, 57266)
            // Closes the more apps column and then its row.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // Consent row
            val consentModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // Safe as long as the task field is assigned from the ConsentFormTask constructor
            // parameter. A different Runnable would fail this cast at composition time.
            val consentTask = task as ConsentFormTask
            // Unlike the other clickable rows, this action is not remembered. A new ConsentAction
            // is built on every composition that reaches this point. It carries the consent manager,
            // retry count, the handler, the task and consentProgress.
            val consentClickable = androidx.compose.foundation.a_2.c(consentModifier, false, null,
                ConsentAction(context, activity, consentManagerRef, retryCount, handler, consentTask, consentProgress), 7)
            // No startGroup comes before this row, so no remember slot is used and the row node
            // sequence starts right after the click modifier.
            val consentRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val consentRowHash = composerImpl.compoundKeyHash
            val consentRowLocals = composerImpl.currentLocalMap()
            // Because the materialized modifier holds a new ConsentAction each time, it is rebuilt
            // on every pass that reaches this row. The holders consentManagerRef and retryCount
            // are passed as objects, so writes through them are shared with anyone else holding
            // the same Ref.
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
            ComposeIcon.icon(DrawableResources.painter(composerImpl, R.drawable.ic_about_privacy), "Icon", consentIconModifier, iconTint, composerImpl, 432, 0)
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
            // The preference is read on every pass that is not skipped. A true result shows the
            // privacy settings title; false shows the personalized ads title.
            if (PreferenceStore.instance.getRemoveAdsAll(context)) {
                // Each branch gets its own group key, so when the preference flips, the composer
                // replaces one group with the other instead of reusing the other branch's slots.
                composerImpl.startGroup(1872395564)
                consentTitle = StringResources.string(composerImpl, R.string.about_privacy_settings)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startGroup(1872528740)
                consentTitle = StringResources.string(composerImpl, R.string.about_personalized_ads)
                composerImpl.endGroup(false)
            }
            // The consent row shows a single line with no summary text, unlike the rate, share,
            // more apps and legal rows.
            ButtonStyler.text(consentTitle, null, ColorResources.color(composerImpl, R.color.item_title), B.e_2.K(14), null,
                null, bodyFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3072, 3072, 122802)
            // Closes the consent column and then its row.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // Legal row
            val legalModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // Remember group for the legal action, with a key distinct from the other three.
            composerImpl.startGroup(-2076259419)
            // Like the more apps row, only context is tracked. A later legalPage state is not
            // picked up while the remembered action is kept.
            val legalChanged = composerImpl.changed(context)
            var legalAction = composerImpl.rememberedValue()
            if (legalChanged || legalAction === empty) {
                // legalPage is handed over as the state holder, like moreAppsPage in the more apps
                // row.
                legalAction = SettingsClickAction(context, legalPage, 4)
                composerImpl.updateRememberedValue(legalAction)
            }
            val onLegal = legalAction as Action
            composerImpl.endGroup(false)
            // onLegal is applied to the whole legal row, matching the other clickable rows.
            val legalClickable = androidx.compose.foundation.a_2.c(legalModifier, false, null, onLegal, 7)
            val legalRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val legalRowHash = composerImpl.compoundKeyHash
            val legalRowLocals = composerImpl.currentLocalMap()
            val legalRowModifier = ContentOwner.materializeModifier(composerImpl, legalClickable)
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
            ComposeSupport.update(composerImpl, setMeasurePolicy, legalRowPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, legalRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != legalRowHash) {
                androidx.work.v_2.s(legalRowHash, composerImpl, legalRowHash, setKeyHash)
            }
            // From here the legal row repeats the common node pattern, with its own icon and
            // strings.
            ComposeSupport.update(composerImpl, setModifier, legalRowModifier)
            val legalIconModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                sidePad, noPad, noPad, noPad)
            ComposeIcon.icon(DrawableResources.painter(composerImpl, R.drawable.ic_about_legal), "Icon", legalIconModifier, iconTint, composerImpl, 432, 0)
            val legalColumnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                columnPad, columnPad, sidePad, columnPad)
            val legalColumnPolicy = ColumnLayoutFactory.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val legalColumnHash = composerImpl.compoundKeyHash
            val legalColumnLocals = composerImpl.currentLocalMap()
            val legalColumnContent = ContentOwner.materializeModifier(composerImpl, legalColumnModifier)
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
            ComposeSupport.update(composerImpl, setMeasurePolicy, legalColumnPolicy)
            ComposeSupport.update(composerImpl, setLocalMap, legalColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != legalColumnHash) {
                androidx.work.v_2.s(legalColumnHash, composerImpl, legalColumnHash, setKeyHash)
            }
            ComposeSupport.update(composerImpl, setModifier, legalColumnContent)
            ButtonStyler.text(StringResources.string(composerImpl, R.string.about_legal), null, ColorResources.color(composerImpl, R.color.item_title),
                B.e_2.K(14), null, null, bodyFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                3072, 3072, 122802)
            val legalSummary = StringResources.string(composerImpl, R.string.about_legal_summary)
            val legalSummaryColor = ColorResources.color(composerImpl, R.color.item_summary)
            val legalSummaryStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, TextDecorationSpec(), 16252927)
            // This summary passes 1 in the position where the rate, share and more apps summaries
            // pass 2.
            ButtonStyler.text(legalSummary, null, legalSummaryColor, B.e_2.K(12), null, null, bodyFont, 0L, null, null,
                0L, 0, false, 1, 0, null, legalSummaryStyle, composerImpl, 3072, 3072, 57266)
            // Closes the legal column and then its row.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)

            // Version row, not clickable
            val versionModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // The version row has no remember group and no click action; versionModifier goes
            // straight to materializeModifier.
            val versionRowPolicy = RowLayoutFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val versionRowHash = composerImpl.compoundKeyHash
            val versionRowLocals = composerImpl.currentLocalMap()
            val versionRowModifier = ContentOwner.materializeModifier(composerImpl, versionModifier)
            // The same applier check and node start apply here, although the row takes no input.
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
            // The icon keeps the same size, padding and tint as the clickable rows, so all six
            // rows line up.
            ComposeIcon.icon(DrawableResources.painter(composerImpl, R.drawable.ic_about_version), "Icon", versionIconModifier, iconTint, composerImpl, 432, 0)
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
            // The version row's title is the app name, not a version label.
            val versionTitle = StringResources.string(composerImpl, R.string.app_name)
            val versionTitleColor = ColorResources.color(composerImpl, R.color.item_title)
            val versionTitleSize = B.e_2.K(14)
            ButtonStyler.text(versionTitle, null, versionTitleColor, versionTitleSize, null, null, bodyFont, 0L, null, null, 0L, 0,
                false, 1, 0, null, null, composerImpl, 3072, 3072, 122802)
            // versionName is placed into the format arguments as is, so a null value reaches
            // getString unchanged.
            val formatArgs = arrayOf<Any?>(packageInfo.versionName)
            // The version_text resource is formatted with formatArgs through the resources taken
            // from the composer, not through StringResources.string as the other texts are.
            ButtonStyler.text(ContextResources.resources(composerImpl).getString(R.string.version_text, *formatArgs), null,
                ColorResources.color(composerImpl, R.color.item_summary), B.e_2.K(12), null, null, bodyFont, 0L, null, null,
                0L, 0, false, 1, 0, null, null, composerImpl, 3072, 3072, 122802)
            // These last two closes end the version column and row, leaving no node open when
            // invoke returns.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)
        }
        // The same result is returned whether the body was skipped or emitted.
        return VoidResult.INSTANCE
    }
}
