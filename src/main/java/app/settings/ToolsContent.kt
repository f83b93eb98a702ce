/*
 * Builds Compose screens and card bodies by hand, picking one of five bodies by the variant number
 * each time the object is invoked as a three-argument composable lambda. Variants 0 and 3 draw a
 * HeaderBanner for use inside a card. Variant 1 and every other value lay out a column with an
 * optional top card, a scrolling list and an optional bottom banner; the top card re-enters this
 * class with variant 0 or 3. Variant 2 lays out a tool grid with an optional bottom banner. Each
 * layout node is opened with startReusableNode, given its policy, locals, key hash and modifier,
 * filled, and closed by endNode in reverse order; purchase status and multi-window mode decide
 * whether cards and banners appear.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.v_2
import app.banners.BannerConfig
import app.banners.HeaderBanner
import app.core.PurchaseStatus
import app.layout.insetsPadding
import app.theme.AppColors
import app.theme.LocalAppColors
import app.tools.ToolsGridContent
import app.ui.SettingsOption
import app.ui.rememberScrollState
import app.ui.verticalScroll
import app.widgets.BottomBanner
import app.widgets.isWideScreen

/**
 * Used as a composable lambda whose scope, composer and change flags arrive untyped. The variant
 * picks the body. Context and activity are passed on to banners and grid content, and are read for
 * the purchase and multi-window checks. Any variant other than 0 to 3 takes the last branch.
 */
class ToolsContent(val context: Context, val activity: Activity, val variant: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * Each branch casts the arguments to the types it needs. A wrong scope type (ColumnScope for 0
     * and 3, PaddingValues otherwise) or a non-Number flag throws ClassCastException.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        when (variant) {
            // Card body for variant 1's top card; the column scope is cast but never read.
            0 -> {
                val columnScope = scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when the flags have bit 16 set and bit 1 clear (for
                // example changed = 16) and the composer may skip. Any other value, such as 0 or
                // 17, draws the banner again.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    HeaderBanner(null, context, activity, composer, 0)
                } else {
                    // Skipping to the group end keeps what was emitted before, so the composition
                    // stays aligned with the previous pass.
                    composer.skipToGroupEnd()
                }
            }

            // Screen body with three fixed cards in a scrolling column; the padding scope comes
            // from the caller and is applied to the outer column.
            1 -> {
                val paddingValues = scope as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If bits 2 and 4 are both clear, the caller gave no answer on the padding, so the
                // composer compares it itself and adds 4 for changed or 2 for the same. For
                // example, changed = 16 with equal padding gives dirty = 18.
                val dirty = if ((6 and changed) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed

                // Under the mask 0x13, dirty must read exactly 18 for a skip, and the composer
                // must allow skipping. A changed padding gives dirty = 20, which masks to 16, so
                // the body always recomposes.
                if ((dirty and 0x13) != 18 || !composer.skipping) {
                    val outerModifier = Modifier
                        .fillMaxSize(1f)
                        .padding(paddingValues)
                        .background(colorResource(composer, R.color.stealth_background), RectangleShape)
                    val outerPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // Node-level calls below need ComposerImpl; any other Composer implementation
                    // fails at this cast.
                    val composerImpl = composer as ComposerImpl
                    val outerHash = composerImpl.compoundKeyHash
                    val outerLocals = composerImpl.currentCompositionLocalMap
                    val outerMaterialized = composer.materialize(outerModifier)
                    // The applier is checked once here, and the result is reused before the inner
                    // node instead of being checked again.
                    val validApplier = composerImpl.applier is Applier<*>
                    if (!validApplier) {
                        invalidApplier()
                    }
                    // Opens the outer column node. On first composition (inserting) a new node is
                    // created; otherwise the node already at this position is reused. The last
                    // endNode of this branch closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // Policy, locals, key hash and modifier are pushed on every pass; Updater.set
                    // applies a value only when inserting or when it differs from the stored one.
                    Updater<ComposeUiNode>(composer).set(outerPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written only when inserting or when the remembered hash
                    // differs from the current one, so an unchanged node is left alone.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                        v_2.s(outerHash, composerImpl, outerHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(outerMaterialized, ComposeUiNode.SetModifier)

                    // Top card, only when not purchased and not in multi-window mode
                    composerImpl.startReplaceGroup(855332976)
                    // SDK_INT < 24 is tested first because isInMultiWindowMode exists only from
                    // API 24. On older devices the card therefore shows whenever the app is not
                    // purchased.
                    if (!PurchaseStatus.isPurchased(context) && (Build.VERSION.SDK_INT < 24 || !activity.isInMultiWindowMode)) {
                        val topCardModifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                        val topCardElevation = CardDefaults.cardElevation(8.dp, 62)
                        // The card's body is this class again with variant 0.
                        // rememberComposableLambda stores it under a fixed key so one lambda is
                        // kept across recompositions.
                        Card(
                            topCardModifier,
                            null,
                            CardDefaults.cardColors(colorResource(composer, R.color.card_background), composer, 0),
                            topCardElevation,
                            null,
                            rememberComposableLambda(897656040, ToolsContent(context, activity, 0), composer),
                            composer,
                            196608,
                            18
                        )
                    }
                    // The replace group closes whether or not the card was emitted. This keeps
                    // later groups in stable positions when purchase state or window mode changes
                    // between passes.
                    composerImpl.endReplaceGroup()

                    // The scrolling list is nested in the outer column, and verticalScroll gets
                    // its state from rememberScrollState.
                    val listModifier = Modifier
                        .insetsPadding()
                        .fillMaxWidth(1f)
                        .padding(top = 10.dp)
                        .verticalScroll(rememberScrollState(composer))
                        .background(colorResource(composer, R.color.stealth_background), RectangleShape)
                    val listPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val listHash = composerImpl.compoundKeyHash
                    val listLocals = composerImpl.currentCompositionLocalMap
                    val listMaterialized = composer.materialize(listModifier)
                    // Reuses the applier check from the outer node.
                    if (!validApplier) {
                        invalidApplier()
                    }
                    // Opens the list node inside the outer column; the endNode after the third
                    // card closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(listPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(listLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != listHash) {
                        v_2.s(listHash, composerImpl, listHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(listMaterialized, ComposeUiNode.SetModifier)

                    // The three cards differ only in bottom padding and content. The first two
                    // have no bottom gap, and the last has 20dp so the list ends with space below
                    // it.
                    val firstCardModifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(16.dp, 20.dp, 16.dp, 0.dp)
                    val firstCardElevation = CardDefaults.cardElevation(8.dp, 62)
                    // Card content comes from ToolsCardContent properties, so no lambda is created
                    // or remembered here.
                    Card(
                        firstCardModifier,
                        null,
                        CardDefaults.cardColors(colorResource(composer, R.color.card_background), composer, 0),
                        firstCardElevation,
                        null,
                        ToolsCardContent.latitudeCard,
                        composer,
                        196614,
                        18
                    )
                    val secondCardModifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(16.dp, 20.dp, 16.dp, 0.dp)
                    val secondCardElevation = CardDefaults.cardElevation(8.dp, 62)
                    Card(
                        secondCardModifier,
                        null,
                        CardDefaults.cardColors(colorResource(composer, R.color.card_background), composer, 0),
                        secondCardElevation,
                        null,
                        ToolsCardContent.longitudeCard,
                        composer,
                        196614,
                        18
                    )
                    val thirdCardModifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(16.dp, 20.dp, 16.dp, 20.dp)
                    val thirdCardElevation = CardDefaults.cardElevation(8.dp, 62)
                    Card(
                        thirdCardModifier,
                        null,
                        CardDefaults.cardColors(colorResource(composer, R.color.card_background), composer, 0),
                        thirdCardElevation,
                        null,
                        ToolsCardContent.addressCard,
                        composer,
                        196614,
                        18
                    )
                    // Closes the list node, which makes the bottom banner below a direct child of
                    // the outer column, after the list.
                    composerImpl.endNode()

                    // Bottom banner, only when enabled, not purchased and not in multi-window mode
                    composerImpl.startReplaceGroup(855466777)
                    // Unlike the top card, this banner also needs BannerConfig.showBottomBanner.
                    // The conditions short-circuit left to right, so a purchased app never reads
                    // the flag or the window mode.
                    if (!PurchaseStatus.isPurchased(context) && BannerConfig.showBottomBanner &&
                        (Build.VERSION.SDK_INT < 24 || !activity.isInMultiWindowMode)
                    ) {
                        BottomBanner(null, context, activity, composer, 0)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Tool grid screen: a background column holding a padded box with a lazy grid,
            // followed by an optional bottom banner.
            2 -> {
                val paddingValues = scope as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same change test for the padding argument as in variant 1.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed

                if ((dirty and 0x13) != 18 || !composer.skipping) {
                    val composerImpl = composer as ComposerImpl
                    // The background colour comes from the LocalAppColors composition local rather
                    // than a colour resource; the cast needs that local to hold AppColors.
                    val appColors = composerImpl.consume(LocalAppColors) as AppColors
                    val columnModifier = Modifier
                        .background(appColors.background, RectangleShape)
                        .padding(paddingValues)
                        .fillMaxSize()
                    // Children of this column are centred horizontally.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composerImpl, 54)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = composerImpl.materialize(columnModifier)
                    val validApplier = composerImpl.applier is Applier<*>
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        v_2.s(columnHash, composerImpl, columnHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, ComposeUiNode.SetModifier)

                    // The list is built anew each time this body runs and holds eleven entries,
                    // each with an icon, a label and a short code. It is handed to the grid
                    // content below.
                    val toolsList = listOf(
                        AppInfo(R.drawable.ic_flashlight_on, "Flashlight", "fl"),
                        AppInfo(R.drawable.ic_magnifying_glass, "Magnifying Glass", "mg"),
                        AppInfo(R.drawable.ic_alarm_clock, "Alarm Clock", "ac"),
                        AppInfo(R.drawable.ic_calculator, "Calculator", "cl"),
                        AppInfo(R.drawable.ic_sleep_timer, "Sleep Timer", "st"),
                        AppInfo(R.drawable.ic_qr_scanner, "QR Scanner", "qr"),
                        AppInfo(R.drawable.ic_app_lock, "App Lock", "al"),
                        AppInfo(R.drawable.ic_duplicate_file, "Duplicate File Remover", "dfr"),
                        AppInfo(R.drawable.ic_flash_alerts, "Flash Alerts", "fa"),
                        AppInfo(R.drawable.ic_stopwatch, "Stopwatch", "sw"),
                        AppInfo(R.drawable.ic_mirror, "Mirror", "mi"),
                    )

                    // Wide screens get side and top padding around the grid
                    val topPadding = if (isWideScreen(composerImpl)) 25.dp else 0.dp
                    // isWideScreen is asked separately for each padding and again for the column
                    // count. On a wide screen the box gets 40dp on each side and 25dp on top;
                    // otherwise it gets no padding.
                    val boxModifier = Modifier
                        .insetsPadding()
                        .fillMaxSize()
                        .padding(
                            start = if (isWideScreen(composerImpl)) 40.dp else 0.dp,
                            top = topPadding,
                            end = if (isWideScreen(composerImpl)) 40.dp else 0.dp
                        )
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = composerImpl.materialize(boxModifier)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        v_2.s(boxHash, composerImpl, boxHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, ComposeUiNode.SetModifier)

                    // A fixed column count: 4 on a wide screen, 3 otherwise.
                    val columns = GridCells.Fixed(if (isWideScreen(composerImpl)) 4 else 3)
                    val gridModifier = Modifier
                        .fillMaxSize()
                        .padding(10.dp, 10.dp, 10.dp, 0.dp)

                    // The grid content builder lives in its own group. It is rebuilt when the list
                    // differs by equality (changed), when context or activity is a different
                    // instance (changedInstance), or when nothing has been stored yet
                    // (Composer.Empty).
                    composerImpl.startReplaceGroup(-860238324)
                    // The checks are joined with a plain or, not ||, so all three run and each
                    // records its value in the composition. With short-circuiting, later checks
                    // would be skipped and the stored values would shift.
                    val inputsChanged = composerImpl.changed(toolsList) or composerImpl.changedInstance(context) or
                        composerImpl.changedInstance(activity)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (inputsChanged || rememberedValue === Composer.Empty) {
                        rememberedValue = ToolsGridContent(toolsList, 1, context, activity)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    // The stored value is cast to the LazyGridScope builder that LazyVerticalGrid
                    // takes as its content.
                    val gridContent = rememberedValue as (LazyGridScope) -> Unit
                    composerImpl.endReplaceGroup()

                    LazyVerticalGrid(
                        columns,
                        gridModifier,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        gridContent,
                        composerImpl,
                        48
                    )
                    // Closes the box, so the banner follows as the column's next child.
                    composerImpl.endNode()

                    // Bottom banner, only when not purchased and not in multi-window mode
                    composerImpl.startReplaceGroup(-1388215791)
                    // This branch checks purchase state and window mode but not
                    // BannerConfig.showBottomBanner, so here the banner does not depend on that
                    // flag.
                    if (!PurchaseStatus.isPurchased(context) && (Build.VERSION.SDK_INT < 24 || !activity.isInMultiWindowMode)) {
                        BottomBanner(null, context, activity, composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the background column opened at the start of this branch.
                    composerImpl.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Card body for the last branch's top card; it behaves the same as variant 0.
            3 -> {
                val columnScope = scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    HeaderBanner(null, context, activity, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Used for every variant above 3 or below 0: a column with an optional top card, a
                // weighted box holding a scrolling list of options, and an optional bottom banner.
                val paddingValues = scope as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed

                if ((dirty and 0x13) != 18 || !composer.skipping) {
                    val outerModifier = Modifier
                        .fillMaxSize(1f)
                        .padding(paddingValues)
                        .background(colorResource(composer, R.color.stealth_background), RectangleShape)
                    val outerPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val outerHash = composerImpl.compoundKeyHash
                    val outerLocals = composerImpl.currentCompositionLocalMap
                    val outerMaterialized = composer.materialize(outerModifier)
                    val validApplier = composerImpl.applier is Applier<*>
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(outerPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                        v_2.s(outerHash, composerImpl, outerHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(outerMaterialized, ComposeUiNode.SetModifier)

                    // Top card, only when not purchased and not in multi-window mode
                    composerImpl.startReplaceGroup(1482917068)
                    if (!PurchaseStatus.isPurchased(context) && (Build.VERSION.SDK_INT < 24 || !activity.isInMultiWindowMode)) {
                        val topCardModifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                        val topCardElevation = CardDefaults.cardElevation(8.dp, 62)
                        // The card's body is this class with variant 3, remembered under its own
                        // key.
                        Card(
                            topCardModifier,
                            null,
                            CardDefaults.cardColors(colorResource(composer, R.color.card_background), composer, 0),
                            topCardElevation,
                            null,
                            rememberComposableLambda(1193263344, ToolsContent(context, activity, 3), composer),
                            composer,
                            196608,
                            18
                        )
                    }
                    composerImpl.endReplaceGroup()

                    // The box takes the remaining space between the top card and the bottom
                    // banner (its weight in the outer column), with 10dp above.
                    val boxModifier = with(ColumnScopeInstance) { Modifier.weight(1f) }
                        .insetsPadding()
                        .fillMaxSize()
                        .padding(top = 10.dp)
                    // The box holds one child, the scrolling list, placed at its top start.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        v_2.s(boxHash, composerImpl, boxHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)

                    // The list fills the box and scrolls inside it, so its height is bounded by
                    // the box's weighted share rather than pushing the banner off screen.
                    val listModifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState(composer))
                        .background(colorResource(composer, R.color.stealth_background), RectangleShape)
                    val listPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val listHash = composerImpl.compoundKeyHash
                    val listLocals = composerImpl.currentCompositionLocalMap
                    val listMaterialized = composer.materialize(listModifier)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(listPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(listLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != listHash) {
                        v_2.s(listHash, composerImpl, listHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(listMaterialized, ComposeUiNode.SetModifier)

                    // Five options in fixed order, each given only a string resource and an icon
                    // resource.
                    SettingsOption(stringResource(composer, R.string.settings_calibration), painterResource(composer, R.drawable.ic_set_calibrate), composer, 0)
                    SettingsOption(stringResource(composer, R.string.settings_user_manual), painterResource(composer, R.drawable.ic_set_manual), composer, 0)
                    SettingsOption(stringResource(composer, R.string.settings_coordinates), painterResource(composer, R.drawable.ic_set_coordinates), composer, 0)
                    SettingsOption(stringResource(composer, R.string.settings_more_apps), painterResource(composer, R.drawable.ic_set_more_apps), composer, 0)
                    SettingsOption(stringResource(composer, R.string.settings_legal), painterResource(composer, R.drawable.ic_set_legal), composer, 0)
                    // A 20dp spacer ends the list so the last option does not sit flush with the
                    // bottom of the box.
                    Spacer(composer, Modifier.height(20.dp))
                    // The first endNode closes the list and the second closes the weighted box.
                    // Their order must mirror the two startReusableNode calls above, or later
                    // nodes would attach to the wrong parent.
                    composerImpl.endNode()
                    composerImpl.endNode()

                    // Bottom banner, only when enabled, not purchased and not in multi-window mode
                    composerImpl.startReplaceGroup(1482994389)
                    if (!PurchaseStatus.isPurchased(context) && BannerConfig.showBottomBanner &&
                        (Build.VERSION.SDK_INT < 24 || !activity.isInMultiWindowMode)
                    ) {
                        BottomBanner(null, context, activity, composer, 0)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, and the result is always Unit, whether the body ran or was
        // skipped.
        return Unit
    }
}
