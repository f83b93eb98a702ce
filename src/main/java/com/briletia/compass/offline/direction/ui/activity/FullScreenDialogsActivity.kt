/*
 * Hosts a set of full-screen Jetpack Compose pages and the cards, choice group and action button
 * they use. Every draw method has the same shape: it can skip its body when its inputs are
 * unchanged; otherwise it reads ThemeColors from LocalThemeColors, caches lambdas in composer
 * slots that are reused until an input changes, and passes them to UiComponents.ScreenScaffold or
 * a card. Each method then registers a recompose callback that carries the caller's original
 * arguments. onCreate sets up edge-to-edge bars and hands this activity to ActivityContentHost.
 * Preferences and window size are read through the hostContext and hostActivity lazies. The
 * companion activeInstance and the BannerAdManager ad view are shared state that the lifecycle
 * callbacks reset.
 */
package com.briletia.compass.offline.direction.ui.activity

import ads.BannerAdManager
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a
import androidx.compose.runtime.g
import androidx.compose.runtime.getValue
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.fragment.app.v0_2
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.briletia.compass.offline.direction.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import components.StringResources
import components.UiComponents
import content.CalibrationPageBody
import content.ChoiceGroupRecomposeCallback
import content.FeedbackPageBody
import dialogs.ActionButtonContent
import dialogs.ActionButtonRecomposeCallback
import dialogs.ActivityContentHost
import dialogs.ChoiceConfirmAction
import dialogs.HostActivitySupplier
import dialogs.IconCardContent
import dialogs.ImageCardContent
import dialogs.ImageCardRecomposeCallback
import dialogs.LanguageListContent
import dialogs.OptionSelectHandler
import dialogs.PageBackAction
import dialogs.PageRecomposeCallback
import dialogs.PromptVisibilityHandler
import dialogs.ScreenBodyContent
import dialogs.ScrollToSelectedLanguage
import dialogs.SelectionInit
import dialogs.SurfaceCardRecomposeCallback
import dialogs.ToolbarContent
import dialogs.ToolsPageBody
import handlers.DialogFlagInit
import helpers.ScreenHelper
import k0.u_2
import prefs.AppPreferences
import screens.FullScreenDialogType
import q0.d0_2
import q0.s_2
import s0.C_2
import theme.AppTypography
import theme.LocalThemeColors
import theme.ThemeColors
import C0.X1_2
import C0.w1_2
import C0.y1_2
import R0.m_2
import Y0.H_2

/**
 * The only instance fields are the two lazies, so page state such as selection and dialog flags
 * lives in composer slots created inside the draw methods, not in the activity.
 */
class FullScreenDialogsActivity : AppCompatActivity() {
    /**
     * Resolved on the first getHostContext call and cached after that. drawChoiceGroup and
     * drawLanguageScreen reach AppPreferences through it, and a value that is not a Context would
     * fail the cast there with ClassCastException.
     */
    @JvmField
    val hostContext: Lazy<*> = lazy(HostActivitySupplier(this, 0))

    /**
     * Built from the same HostActivitySupplier(this, 0) as hostContext, but kept as a separate Lazy.
     * getHostActivity casts it to Activity and getHostContext casts hostContext to Context.
     */
    @JvmField
    val hostActivity: Lazy<*> = lazy(HostActivitySupplier(this, 0))

    /**
     * Because it is in the companion object, activeInstance outlives any single activity instance.
     * This class never gives it a non-null value; it only resets it in onPause and onStop.
     */
    companion object {
        @JvmField
        var activeInstance: FullScreenDialogType? = null
    }

    /**
     * Tool grid page. The column count follows windowSizeClass.a, and the tool keys are passed
     * unchanged to ToolsPageBody.
     */
    fun drawMoreAppsScreen(onClose: () -> Unit, composer: l_2, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(243693677)
        // Builds the mask from the caller's changed bits plus two checks: onClose adds 4 or 2, and
        // this activity adds 32 or 16. For example, changed = 0 with both checks false gives 2 or
        // 16 = 18.
        val dirty = (if (composerImpl.i(onClose)) 4 else 2) or changed or (if (composerImpl.i(this)) 32 else 16)
        // 0x13 keeps the values 1, 2 and 16, so the result is 18 when 2 and 16 are set and 1 is
        // clear, as in the example above. Only then is the composerImpl.x() test reached and the
        // body possibly skipped.
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            val windowSizeClass = i1.c_2.l(getHostActivity(), composerImpl)
            composerImpl.T(891660681)
            // A value of 2 only reaches 5 columns when ScreenHelper.isTablet is true; otherwise it
            // gives 4, the same as 1. Any value outside 0 to 2 falls back to 3.
            val columns = when (windowSizeClass.a) {
                0 -> 3
                1 -> 4
                2 -> if (ScreenHelper.isTablet(composerImpl)) 5 else 4
                else -> 3
            }
            composerImpl.p(false)
            // ToolsPageBody receives all 11 keys in this order whatever the column count, so the
            // order here is the grid order.
            val tools = listOf("fl", "mg", "ac", "cl", "st", "qr", "al", "dfr", "fa", "sw", "mi")
            composerImpl.T(891678576)
            // True only when onClose differs from last time. In that case, or when the slot still
            // holds k_2.a, a new PageBackAction is stored; otherwise the stored one is reused.
            val onCloseChanged = (dirty and 0xe) == 4
            var backCallback = composerImpl.H()
            if (onCloseChanged || backCallback == k_2.a) {
                backCallback = PageBackAction(onClose, 1)
                composerImpl.e0(backCallback)
            }
            val onBack = backCallback as Function0<*>
            composerImpl.p(false)
            i1.c_2.a(false, onBack, composerImpl, 0, 1)
            // The toolbar goes in the second slot and the body in the seventh; the other slots get
            // null or 0. Both lambdas capture onClose or this activity, so they change when those
            // do.
            UiComponents.ScreenScaffold(null, N0.k_2.d(-1428285546, ToolbarContent(onClose, 3), composerImpl), null, null, null, 0,
                N0.k_2.d(-1318467749, ToolsPageBody(columns, windowSizeClass, themeColors, this, tools), composerImpl),
                composerImpl, 1572912, 61)
        }
        // This runs after both branches, so the callback is registered even when the body was
        // skipped. It gets the caller's changed value, not dirty.
        val scope = composerImpl.r()
        if (scope != null) {
            // Index 3 is unique to this page. Each draw method here passes its own index to
            // PageRecomposeCallback.
            scope.d = PageRecomposeCallback(changed, 3, this, onClose)
        }
    }

    /**
     * Draws a column with one selectable radio row per option. The initial selection comes from
     * AppPreferences.isFirstOptionSelected: true picks options[0], false picks options[1]. A
     * separate dialog flag shows ScreenHelper.ChoiceDialog with two confirm callbacks that share
     * the selection setter.
     */
    fun drawChoiceGroup(modifier: Modifier?, composer: l_2, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(-1754578313)
        // This is the same skip test as the page methods, with modifier in place of onClose. The
        // mask is not kept because nothing below reads it.
        if ((((if (composerImpl.g(modifier)) 4 else 2) or changed or (if (composerImpl.i(this)) 32 else 16)) and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            val isTablet = ScreenHelper.isTablet(composerImpl)
            // Index order matters: initialOption picks from it by position, and
            // ChoiceConfirmAction receives the whole list.
            val options = listOf(StringResources.getString(composerImpl, R.string_a.ads_personalized), StringResources.getString(composerImpl, R.string_a.ads_non_personalized))
            val preferences = AppPreferences.instance
            // Selection is tracked by label text, not by index. A row is marked when its string
            // equals selectedOption, so two identical labels would both show as selected.
            val initialOption = if (preferences.isFirstOptionSelected(getHostContext())) {
                options[0]
            } else {
                options[1]
            }
            val selectionInputs = arrayOfNulls<Any>(0)
            composerImpl.T(-1496001644)
            // A new SelectionInit(initialOption, 0) is stored when initialOption differs from the
            // value held by the composer or the slot still holds k_2.a. For example, after the
            // preference flips, the label switches from options[0] to options[1].
            val initialChanged = composerImpl.g(initialOption)
            var selectionInitializer = composerImpl.H()
            val empty = k_2.a
            if (initialChanged || selectionInitializer == empty) {
                selectionInitializer = SelectionInit(initialOption, 0)
                composerImpl.e0(selectionInitializer)
            }
            val selectionInit = selectionInitializer as Function0<*>
            composerImpl.p(false)
            // The state is split into the current label and a String setter. Both casts throw
            // ClassCastException if the components have other types.
            val selectionState = E.j.D(selectionInputs, null, null, selectionInit, composerImpl, 0, 6) as MutableState<*>
            val selectedOption = selectionState.g() as String
            val setSelectedOption = selectionState.a() as (String) -> Unit
            val dialogInputs = arrayOfNulls<Any>(0)
            composerImpl.T(-1495992078)
            var dialogInitializer = composerImpl.H()
            // Unlike the selection initializer, this one has no input check. DialogFlagInit(23) is
            // stored only when the slot still holds k_2.a, so it is built once per slot.
            if (dialogInitializer == empty) {
                dialogInitializer = DialogFlagInit(23)
                composerImpl.e0(dialogInitializer)
            }
            val dialogInit = dialogInitializer as Function0<*>
            composerImpl.p(false)
            val dialogState = E.j.D(dialogInputs, null, null, dialogInit, composerImpl, 3072, 6) as MutableState<*>
            composerImpl.T(-1495990589)
            // Both confirm callbacks exist only while the flag is true. They take the same four
            // inputs and differ only in the last argument, 0 versus 1, and each is cached in its
            // own slot.
            if (dialogState.getValue() as Boolean) {
                composerImpl.T(-1495988807)
                val primaryChanged = composerImpl.g(setSelectedOption) or composerImpl.g(options) or composerImpl.i(this) or composerImpl.g(dialogState)
                var primaryCallback = composerImpl.H()
                if (primaryChanged || primaryCallback == empty) {
                    primaryCallback = ChoiceConfirmAction(setSelectedOption, options, this, dialogState, 0)
                    composerImpl.e0(primaryCallback)
                }
                val primaryAction = primaryCallback as Function0<*>
                composerImpl.p(false)
                composerImpl.T(-1495982632)
                val secondaryChanged = composerImpl.g(setSelectedOption) or composerImpl.g(options) or composerImpl.i(this) or composerImpl.g(dialogState)
                var secondaryCallback = composerImpl.H()
                if (secondaryChanged || secondaryCallback == empty) {
                    secondaryCallback = ChoiceConfirmAction(setSelectedOption, options, this, dialogState, 1)
                    composerImpl.e0(secondaryCallback)
                }
                val secondaryAction = secondaryCallback as Function0<*>
                composerImpl.p(false)
                ScreenHelper.ChoiceDialog(primaryAction, secondaryAction, composerImpl, 0)
            }
            composerImpl.p(false)
            val groupModifier = y1.k_2.a(modifier, false, u0.a_2.c)
            val columnPolicy = s_2.a(q0.j.c, R0.c_2.d0, composerImpl, 0)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = R0.a_2.c(groupModifier, composerImpl)
            val columnFactory = q1.j.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(columnFactory)
            } else {
                composerImpl.h0()
            }
            androidx.compose.runtime.c_2.z(composerImpl, columnPolicy, q1.j.f)
            androidx.compose.runtime.c_2.z(composerImpl, columnLocals, q1.j.e)
            val columnKeySetter = q1.j.g
            if (composerImpl.O || composerImpl.H() != columnKey) {
                v0_2.q(columnKey, composerImpl, columnKey, columnKeySetter)
            }
            androidx.compose.runtime.c_2.z(composerImpl, columnModifier, q1.j.d)
            composerImpl.T(1490164257)
            // Each iteration caches its own OptionSelectHandler. option is one of its inputs, so
            // every row's click handler is tied to that row's string.
            for (option in options) {
                val modifierCompanion = m_2.a
                val isSelected = option == selectedOption
                val role = y1.f_2(3)
                composerImpl.T(-986628379)
                // The handler is rebuilt when the setter, this option, this activity or
                // dialogState changes; otherwise the stored one is reused.
                val clickChanged = composerImpl.g(setSelectedOption) or composerImpl.g(option) or composerImpl.i(this) or composerImpl.g(dialogState)
                var clickCallback = composerImpl.H()
                if (clickChanged || clickCallback == empty) {
                    clickCallback = OptionSelectHandler(setSelectedOption, option, this, dialogState, 0)
                    composerImpl.e0(clickCallback)
                }
                val onOptionClick = clickCallback as Function0<*>
                composerImpl.p(false)
                val selectableModifier = R0.a_2.a(modifierCompanion, u_2(isSelected, role, onOptionClick, 1))
                val verticalAlignment = R0.c_2.Z
                val rowPolicy = d0_2.a(q0.j.a, verticalAlignment, composerImpl, 48)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = R0.a_2.c(selectableModifier, composerImpl)
                val rowFactory = q1.j.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(rowFactory)
                } else {
                    composerImpl.h0()
                }
                androidx.compose.runtime.c_2.z(composerImpl, rowPolicy, q1.j.f)
                androidx.compose.runtime.c_2.z(composerImpl, rowLocals, q1.j.e)
                val rowKeySetter = q1.j.g
                if (composerImpl.O || composerImpl.H() != rowKey) {
                    v0_2.q(rowKey, composerImpl, rowKey, rowKeySetter)
                }
                androidx.compose.runtime.c_2.z(composerImpl, rowModifier, q1.j.d)
                val radioColor = themeColors.contentColor
                // The radio uses the same equality as isSelected, so the radio and the selectable
                // modifier agree. Both colours given to y1_2.q are contentColor.
                w1_2.a(option == selectedOption, null, null, false, y1_2.q(radioColor, radioColor, composerImpl, 12), composerImpl, 48, 44)
                // isTablet was read once before the loop, so every row uses the same size:
                // scaledSp(18) on tablets and scaledSp(14) otherwise.
                val fontSize = if (isTablet) UiComponents.scaledSp(18) else UiComponents.scaledSp(14)
                val fontFamily = AppTypography.fontFamily
                val fontWeight = F1.t_2.i
                X1_2.b(option, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16f, 0.0f, 0.0f, 0.0f, 14), themeColors.contentColor,
                    fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 14155824, 0, 261928)
                composerImpl.p(true)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        // Index 6 is used with the caller's modifier, not the wrapped groupModifier, so a
        // recomposition starts from the same argument.
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = ChoiceGroupRecomposeCallback(this, modifier, changed, 6)
        }
    }

    /**
     * A page with no toolbar slot. Its whole body comes from FeedbackPageBody.
     */
    fun drawFeedbackScreen(onClose: () -> Unit, composer: l_2, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(1565326210)
        // This uses the same mask as drawMoreAppsScreen, and dirty is kept because the onClose
        // check below reads bit 4.
        val dirty = (if (composerImpl.i(onClose)) 4 else 2) or changed or (if (composerImpl.i(this)) 32 else 16)
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            val isTablet = ScreenHelper.isTablet(composerImpl)
            composerImpl.T(1811199467)
            // The caching is the same as in drawMoreAppsScreen, but with PageBackAction index 0
            // instead of 1.
            val onCloseChanged = (dirty and 0xe) == 4
            var backCallback = composerImpl.H()
            if (onCloseChanged || backCallback == k_2.a) {
                backCallback = PageBackAction(onClose, 0)
                composerImpl.e0(backCallback)
            }
            val onBack = backCallback as Function0<*>
            composerImpl.p(false)
            i1.c_2.a(false, onBack, composerImpl, 0, 1)
            // With the toolbar slot null, onClose reaches this page only through PageBackAction
            // and FeedbackPageBody. The flags 1572864 and 63 differ from the 1572912 and 61 used
            // by pages that have a toolbar.
            UiComponents.ScreenScaffold(null, null, null, null, null, 0,
                N0.k_2.d(1947051220, FeedbackPageBody(onClose, themeColors, this, isTablet), composerImpl), composerImpl, 1572864, 63)
        }
        val scope = composerImpl.r()
        if (scope != null) {
            // Index 1 among the PageRecomposeCallback indices.
            scope.d = PageRecomposeCallback(changed, 1, this, onClose)
        }
    }

    /**
     * Uses the same layout as drawHelpScreen, with ScreenBodyContent index 1 and ToolbarContent
     * index 4.
     */
    fun drawTermsAndPrivacyScreen(onClose: () -> Unit, composer: l_2, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(-2062245455)
        // i1.c_2.a is not called here or in drawHelpScreen, so on these two pages only
        // ToolbarContent receives onClose.
        if ((((if (composerImpl.i(onClose)) 4 else 2) or changed or (if (composerImpl.i(this)) 32 else 16)) and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            UiComponents.ScreenScaffold(null, N0.k_2.d(1035421160, ToolbarContent(onClose, 4), composerImpl), null, null, null, 0,
                N0.k_2.d(-147667965, ScreenBodyContent(this, themeColors, 1), composerImpl), composerImpl, 1572912, 61)
        }
        val scope = composerImpl.r()
        if (scope != null) {
            // Index 2; the help page with the same layout uses index 0.
            scope.d = PageRecomposeCallback(changed, 2, this, onClose)
        }
    }

    /**
     * The first call runs HostActivitySupplier through the lazy, and later calls return the cached
     * value. drawMoreAppsScreen and drawLanguageScreen pass the result to i1.c_2.l to get the
     * window size class.
     */
    fun getHostActivity(): Activity {
        return hostActivity.value as Activity
    }

    /**
     * This is the Context counterpart of getHostActivity, used only for AppPreferences lookups in
     * this class.
     */
    fun getHostContext(): Context {
        return hostContext.value as Context
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val screenWidthDp = newConfig.screenWidthDp
        // When instance is null, nothing beyond super runs.
        val adManager = BannerAdManager.instance
        // The banner is sized for the old width, so it is dropped when the width changes.
        if (adManager != null && adManager.screenWidthDp != screenWidthDp) {
            // The new width is stored before the old ad is destroyed, so a later change back to
            // this same width does nothing.
            adManager.screenWidthDp = screenWidthDp
            val adViewState = adManager.adView
            // A null state value skips destroy, but the state is still set to null below.
            val currentAd: BaseAdView? = adViewState.getValue() as AdView?
            currentAd?.destroy()
            // After this, anything reading adManager.adView sees null instead of the destroyed
            // view.
            adViewState.f(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // One scrim colour is used for both the light and dark arguments of the status bar and
        // navigation bar styles. enableEdgeToEdge runs before super.onCreate.
        val scrimColor = Y0.p_2.j_2
        val statusBarScrim = H_2.x(scrimColor)
        val statusBarStyle = SystemBarStyle.auto(statusBarScrim, statusBarScrim)
        val navigationBarScrim = H_2.x(scrimColor)
        enableEdgeToEdge(statusBarStyle, SystemBarStyle.auto(navigationBarScrim, navigationBarScrim))
        super.onCreate(savedInstanceState)
        // Every crash report from this activity carries the fixed value under the CurrentScreen
        // key.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "FullScreenDialogActivity")
        // The host receives this activity, through which it can reach the public draw methods.
        // Index 1 is the only argument that tells it which content to build.
        val contentHost = ActivityContentHost(this, 1)
        e.f_2.a(this, N0.e_2(2077958618, contentHost, true))
    }

    override fun onPause() {
        super.onPause()
        // A pause that is not a finish, such as another activity covering this one, leaves
        // activeInstance set.
        if (isFinishing) {
            activeInstance = null
        }
    }

    override fun onStop() {
        super.onStop()
        // This repeats the onPause check, so the reference is cleared by whichever of the two
        // callbacks first sees isFinishing true. Setting it to null a second time changes nothing.
        if (isFinishing) {
            activeInstance = null
        }
    }

    /**
     * In defaults, the value 1 means modifier is replaced by m_2.a and the value 4 means iconRes
     * is replaced by null. labelRes always comes from the caller.
     */
    fun drawSurfaceCard(modifier: Modifier?, labelRes: Int, iconRes: Int?, composer: l_2, changed: Int, defaults: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(-1169968915)
        var currentModifier = modifier
        var currentIcon = iconRes
        val modifierDefault = defaults and 1
        // For example, defaults = 1 with changed = 0 gives dirty = 6. A supplied modifier with
        // changed = 0 gives 4 or 2, depending on the check.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // labelRes is never checked, so apart from changed the 0x180 range is filled only by the
        // icon: either 0x180 for a default icon, or 256 or 128.
        val iconDefault = defaults and 4
        if (iconDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(iconRes)) 256 else 128)
        }
        // 0x93 keeps 1, 2, 16 and 128, and 146 = 128 + 16 + 2. Nothing here adds 16, so a skip
        // needs it to be set in changed. For example, defaults = 5 with changed = 0 gives dirty =
        // 0x186, which masks to 130, so the body runs.
        if ((dirty and 0x93) == 146 && composerImpl.x()) {
            composerImpl.N()
        } else {
            if (modifierDefault != 0) {
                currentModifier = m_2.a
            }
            if (iconDefault != 0) {
                currentIcon = null
            }
            val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            val cardColors = y1_2.o(themeColors.cardColor, composerImpl)
            // The same 20f is passed to v0.e_2.a for the shape and to a_2.k on the full-width
            // modifier.
            val spacing = 20f
            val shape = v0.e_2.a(spacing)
            y1_2.b(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0f), spacing, 0.0f, 2),
                shape, cardColors, null, N0.k_2.d(-19418565, IconCardContent(currentIcon, labelRes, themeColors), composerImpl),
                composerImpl, 196608, 24)
        }
        // The callback receives the substituted values, m_2.a and null, together with the original
        // changed and defaults. So on a later pass the defaults bits replace them again with the
        // same values.
        val finalModifier = currentModifier
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = SurfaceCardRecomposeCallback(this, finalModifier, labelRes, currentIcon, changed, defaults, 0)
        }
    }

    /**
     * Uses ToolbarContent index 0, ScreenBodyContent index 0 and PageRecomposeCallback index 0.
     */
    fun drawHelpScreen(onClose: () -> Unit, composer: l_2, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(-875437349)
        if ((((if (composerImpl.i(onClose)) 4 else 2) or changed or (if (composerImpl.i(this)) 32 else 16)) and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            UiComponents.ScreenScaffold(null, N0.k_2.d(1628457220, ToolbarContent(onClose, 0), composerImpl), null, null, null, 0,
                N0.k_2.d(-1926863927, ScreenBodyContent(this, themeColors, 0), composerImpl), composerImpl, 1572912, 61)
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = PageRecomposeCallback(changed, 0, this, onClose)
        }
    }

    /**
     * Draws a language grid seeded from AppPreferences.getSelectedOption. An effect is keyed on
     * the list state, entryValues and selection state, and onClose goes to both PageBackAction and
     * the toolbar.
     */
    fun drawLanguageScreen(onClose: () -> Unit, composer: l_2, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(523612510)
        val dirty = (if (composerImpl.i(onClose)) 4 else 2) or changed or (if (composerImpl.i(this)) 32 else 16)
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            val isTablet = ScreenHelper.isTablet(composerImpl)
            // Read on every pass that is not skipped. It seeds the selection state and is also
            // passed separately to LanguageListContent.
            val savedOption = AppPreferences.instance.getSelectedOption(getHostContext())
            val selectionInputs = arrayOfNulls<Any>(0)
            composerImpl.T(1452920031)
            // SelectionInit index 1 here, against index 0 in drawChoiceGroup. It is rebuilt
            // whenever the saved option read above changes.
            val savedChanged = composerImpl.g(savedOption)
            var selectionInitializer = composerImpl.H()
            val empty = k_2.a
            if (savedChanged || selectionInitializer == empty) {
                selectionInitializer = SelectionInit(savedOption, 1)
                composerImpl.e0(selectionInitializer)
            }
            val selectionInit = selectionInitializer as Function0<*>
            composerImpl.p(false)
            val selectionState = E.j.D(selectionInputs, null, null, selectionInit, composerImpl, 0, 6) as MutableState<*>
            // entries and entryValues are read from two separate array resources. They are passed
            // together to LanguageListContent, so they are expected to line up by index.
            val entries = E.j.E(composerImpl).getStringArray(R.array.languagenames)
            val entryValues = E.j.E(composerImpl).getStringArray(R.array.languages)
            val listState = C_2.a(composerImpl)
            val windowSizeClass = i1.c_2.l(getHostActivity(), composerImpl)
            // There is no tablet check here, unlike the tool grid. Each size class gets one fewer
            // column than there: 2, 3 and 4, with 2 for any other value.
            val columns = when (windowSizeClass.a) {
                0 -> 2
                1 -> 3
                2 -> 4
                else -> 2
            }
            // The key passed with the effect is the constant Unit. Only the cached block changes,
            // and it is rebuilt when listState, entryValues or selectionState changes.
            val effectKey = Unit
            composerImpl.T(1452938726)
            val effectChanged = composerImpl.g(listState) or composerImpl.i(entryValues) or composerImpl.g(selectionState)
            var effect = composerImpl.H()
            if (effectChanged || effect == empty) {
                effect = ScrollToSelectedLanguage(listState, entryValues, selectionState, null)
                composerImpl.e0(effect)
            }
            val effectBlock = effect as Function2<*, *, *>
            composerImpl.p(false)
            androidx.compose.runtime.c_2.f(composerImpl, effectKey, effectBlock)
            composerImpl.T(1452942913)
            // Same caching as the other pages, with PageBackAction index 2.
            val onCloseChanged = (dirty and 0xe) == 4
            var backCallback = composerImpl.H()
            if (onCloseChanged || backCallback == empty) {
                backCallback = PageBackAction(onClose, 2)
                composerImpl.e0(backCallback)
            }
            val onBack = backCallback as Function0<*>
            composerImpl.p(false)
            i1.c_2.a(false, onBack, composerImpl, 0, 1)
            UiComponents.ScreenScaffold(null, N0.k_2.d(-1148366713, ToolbarContent(onClose, 1), composerImpl), null, null, null, 0,
                N0.k_2.d(-1038548916, LanguageListContent(this, columns, listState, entryValues, selectionState, themeColors, entries, isTablet, savedOption), composerImpl),
                composerImpl, 1572912, 61)
        }
        val scope = composerImpl.r()
        if (scope != null) {
            // Index 4 among the page callbacks.
            scope.d = PageRecomposeCallback(changed, 4, this, onClose)
        }
    }

    /**
     * The dialog flag is created once with no inputs. CalibrationPageBody receives it and can change
     * it.
     */
    fun drawCalibrationScreen(onClose: () -> Unit, composer: l_2, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(-741429469)
        val dirty = (if (composerImpl.i(onClose)) 4 else 2) or changed or (if (composerImpl.i(this)) 32 else 16)
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            val dialogInputs = arrayOfNulls<Any>(0)
            composerImpl.T(2122480859)
            var dialogInitializer = composerImpl.H()
            val empty = k_2.a
            // DialogFlagInit(24) is stored only when the slot still holds k_2.a. Because it has no
            // inputs, it is never rebuilt for this slot.
            if (dialogInitializer == empty) {
                dialogInitializer = DialogFlagInit(24)
                composerImpl.e0(dialogInitializer)
            }
            val dialogInit = dialogInitializer as Function0<*>
            composerImpl.p(false)
            val dialogState = E.j.D(dialogInputs, null, null, dialogInit, composerImpl, 3072, 6) as MutableState<*>
            composerImpl.T(2122482080)
            // PromptDialog is drawn only while the flag is true. Its dismiss callback
            // PromptVisibilityHandler(dialogState, 0) is rebuilt only when dialogState changes.
            if (dialogState.getValue() as Boolean) {
                composerImpl.T(2122484457)
                val stateChanged = composerImpl.g(dialogState)
                var dismissCallback = composerImpl.H()
                if (stateChanged || dismissCallback == empty) {
                    dismissCallback = PromptVisibilityHandler(dialogState, 0)
                    composerImpl.e0(dismissCallback)
                }
                val onDismiss = dismissCallback as Function0<*>
                composerImpl.p(false)
                UiComponents.PromptDialog(onDismiss, composerImpl, 0)
            }
            composerImpl.p(false)
            composerImpl.T(2122487724)
            val onCloseChanged = (dirty and 0xe) == 4
            var backCallback = composerImpl.H()
            if (onCloseChanged || backCallback == empty) {
                backCallback = PageBackAction(onClose, 3)
                composerImpl.e0(backCallback)
            }
            val onBack = backCallback as Function0<*>
            composerImpl.p(false)
            i1.c_2.a(false, onBack, composerImpl, 0, 1)
            // dialogState is the same object read above, so a change made by CalibrationPageBody
            // decides on the next pass whether PromptDialog appears.
            UiComponents.ScreenScaffold(null, N0.k_2.d(1400015002, ToolbarContent(onClose, 2), composerImpl), null, null, null, 0,
                N0.k_2.d(914454261, CalibrationPageBody(7, this, dialogState), composerImpl), composerImpl, 1572912, 61)
        }
        val scope = composerImpl.r()
        if (scope != null) {
            // Index 5, the highest of the PageRecomposeCallback indices used here.
            scope.d = PageRecomposeCallback(changed, 5, this, onClose)
        }
    }

    /**
     * Only onClick is checked: labelRes and this activity add no bits. labelRes reaches the button
     * only through ActionButtonContent and the recompose callback.
     */
    fun drawActionButton(labelRes: Int, onClick: () -> Unit, composer: l_2, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(-592716411)
        // onClick adds 32 or 16. Any other bits come from changed as given.
        val dirty = (if (composerImpl.i(onClick)) 32 else 16) or changed
        // Masked with 0x13, an unchanged onClick adds 16, but the 2 must already be in changed.
        // Without it, the result never equals 18 and the body always runs.
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            val modifierCompanion = m_2.a
            val spacing = 20f
            // dirty shr 3 and 0xe moves onClick's bits down for this call: 32 becomes 4 and 16
            // becomes 2. The result is then or'ed with 0x6000030.
            y1_2.c(onClick,
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(modifierCompanion,
                    spacing, 0.0f, 2), 0.0f, spacing, 0.0f, 0.0f, 13), 60f), 1.0f), false, v0.e_2.a(10f), y1_2.o(themeColors.cardColor, composerImpl), null,
                null, N0.k_2.d(2139482362, ActionButtonContent(labelRes, themeColors), composerImpl), composerImpl, (dirty shr 3 and 0xe) or 0x6000030, 228)
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = ActionButtonRecomposeCallback(labelRes, changed, this, onClick)
        }
    }

    /**
     * Only modifier has a default, signalled by the value 1 in defaults. text and image are always
     * taken from the caller, and image may be null.
     */
    fun drawImageCard(modifier: Modifier?, text: String, image: Painter?, composer: l_2, changed: Int, defaults: Int) {
        val composerImpl = composer as o_2
        composerImpl.V(-2063582368)
        var currentModifier = modifier
        val modifierDefault = defaults and 1
        // For example, defaults = 1 gives changed or 6. Otherwise, when changed has neither 2 nor
        // 4 set, the modifier check adds 4 or 2.
        val modifierDirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            changed or (if (composerImpl.g(modifier)) 4 else 2)
        } else {
            changed
        }
        // text adds 32 or 16 and image adds 256 or 128. The result is 146 when all three checks
        // are false with changed = 0: 2 + 16 + 128. The composerImpl.x() test then decides the
        // skip.
        if (((modifierDirty or (if (composerImpl.g(text)) 32 else 16)
                    or (if (composerImpl.g(image)) 256 else 128)) and 0x93) == 146 && composerImpl.x()) {
            composerImpl.N()
        } else {
            if (modifierDefault != 0) {
                currentModifier = m_2.a
            }
            val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            val cardColors = y1_2.o(themeColors.cardColor, composerImpl)
            val spacing = 20f
            val shape = v0.e_2.a(spacing)
            // ImageCardContent receives the theme colours, index 0, the image and the text. The
            // card shape and padding reuse the single 20f value.
            y1_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.k(currentModifier, spacing, 0.0f, 2),
                1.0f), shape, cardColors, null, N0.k_2.d(-557985326, ImageCardContent(themeColors, 0, image, text), composerImpl),
                composerImpl, 196608, 24)
        }
        // Only the modifier can have been replaced here, with m_2.a. text and image go to the
        // callback exactly as received.
        val finalModifier = currentModifier
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = ImageCardRecomposeCallback(this, finalModifier, text, image, changed, defaults)
        }
    }
}
