/*
 * Composes one of three screens from one callable object, chosen by mode. Mode 0 is a step screen
 * with a top button, three text blocks, a graphic for the current step and a bottom launch button.
 * Mode 1 is a themed surface that wraps a fresh mode-0 instance, and any other mode is an ad card
 * that shows a loaded native ad or a fallback. The two constructors fill the same six fields with
 * different objects, and invoke casts them back by mode, so each mode relies on the constructor
 * that built it. Every branch issues its node calls on the composer in the same fixed sequence.
 */
package app.settings

import F0.F1_2
import F0.i1_2
import F0.w1_2

import I0.W0_2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

import androidx.compose.foundation.layout.FillElement

import app.actions.IndexedAction
import app.actions.LaunchAction
import app.ads.AdCards
import app.ads.FallbackAds
import app.components.CommonViews
import app.theme.AppColors
import app.theme.ThemeLocals

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Implements j4.e_2, so invoke receives a composer and a changed-flags argument; one instance
 * serves whichever mode it was built with.
 */
class AdScreenContent : j4.e_2 {
    // Selects which content is composed: 0 = step screen, 1 = themed surface, 2 = ad card
    val mode: Int
    /**
     * Holds the enabled state for modes 0 and 1 but the content modifier for the ad branch; the
     * cast in invoke must match the constructor used.
     */
    val target: Any
    /**
     * The click callback for modes 0 and 1, and the ad-hidden state for the ad branch.
     */
    val handler: Any
    /**
     * The step-number state for modes 0 and 1, and the native ad state for the ad branch, where a
     * null value selects the fallback card.
     */
    val state: W0_2<*>
    /**
     * The result launcher for modes 0 and 1, and the Activity handed to the fallback card in the
     * ad branch.
     */
    val host: Any
    val context: Context

    /**
     * Meant for modes 0 and 1, and mode 1 rebuilds a mode-0 instance from these same fields.
     * Passing a mode of 2 or more sends invoke to the ad branch, which expects the fields set by
     * the second constructor.
     */
    constructor(
        enabledState: I0.e0_2<*>,
        onClick: j4.c_2,
        stepState: I0.e0_2<*>,
        launcher: e.i_2,
        context: Context,
        mode: Int
    ) {
        this.mode = mode
        target = enabledState
        handler = onClick
        state = stepState
        host = launcher
        this.context = context
    }

    /**
     * Every branch returns early, composing nothing, when the low two bits of changedArg equal 2 and
     * composerImpl.y() is true. For example changedArg = 6 gives 6 and 3 = 2, so y() is consulted, while
     * changedArg = 7 gives 3 and always composes.
     */
    override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifierBase = U0.l_2.b
        val unit = X3.o_2.a
        // Only 0 and 1 are matched exactly, so any other value, not just 2, runs the ad branch.
        when (mode) {
            0 -> {
                val composer = composerArg as I0.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as I0.r_2
                    if (composerImpl.y()) {
                        composerImpl.N()
                        return unit
                    }
                }
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = s0.n_2.e(U0.b_2.f, false)
                val composerImpl = composer as I0.r_2
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = U0.a_2.d(composer, fillMaxSize)
                val nodeFactory = t1.j.b
                // Read once and reused for both node blocks. If a_3 is not an I0.f_2, J() is
                // called and, should it return, a NullPointerException is thrown before any node
                // starts.
                val hasApplier = composerImpl.a_3 is I0.f_2<*>
                // Outer box node
                if (!hasApplier) {
                    I0.e_2.J()
                    throw NullPointerException()
                }
                // Node start: m(nodeFactory) runs when O is set and g0() otherwise. The setters
                // that follow always run in the order measure policy, locals, key hash, modifier.
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = t1.j.f
                I0.e_2.V(composer, setMeasurePolicy, boxPolicy)
                val setLocals = t1.j.e
                I0.e_2.V(composer, setLocals, boxLocals)
                val setKeyHash = t1.j.g
                // The key hash goes through v_2.s only when O is set or I() differs from
                // boxKeyHash, so a pass with an unchanged hash skips that write.
                if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                    androidx.work.v_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = t1.j.d
                I0.e_2.V(composer, setModifier, boxModifier)
                val buttonModifier = androidx.compose.foundation.layout.a_2.g(modifierBase, 10f)
                val enabled = (target as I0.e0_2<*>).value as Boolean
                val colorsLocal = ThemeLocals.localColors
                val buttonColors = F0.x_2.a(
                    (composerImpl.l(colorsLocal) as AppColors).accent,
                    (composerImpl.l(colorsLocal) as AppColors).content,
                    composer,
                    12
                )
                val buttonElevation = F0.x_2.b(5f, 30f)
                // Between T and q(false), a new IndexedAction is built and stored through d0 only
                // when g(onClick) is true or I() returns the object identical to I0.m_2.a.
                // Otherwise the action read from I() is reused, so the button keeps the same
                // callback object across passes.
                composerImpl.T(-1669909099)
                val onClick = handler as (Boolean) -> Unit
                val clickChanged = composerImpl.g(onClick)
                var clickAction = composerImpl.I()
                val empty = I0.m_2.a
                if (clickChanged || clickAction === empty) {
                    clickAction = IndexedAction(7, onClick)
                    composerImpl.d0(clickAction)
                }
                val clickCallback = clickAction as () -> Unit
                composerImpl.q(false)
                i1_2.g(clickCallback, buttonModifier, enabled, null, buttonColors, buttonElevation, null, null, null,
                    ButtonContents.topButtonContent, composer, 805306416, 456)
                // Used both for the column modifier and for the bottom button modifier, so
                // changing it moves both.
                val spacing = 20f
                val columnModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, 0.0f, spacing, 0.0f, 0.0f, 13)
                val columnPolicy = s0.r_2.a(s0.i_2.f, U0.b_2.q0, composer, 54)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val materializedColumn = U0.a_2.d(composer, columnModifier)
                // Inner column node
                if (!hasApplier) {
                    I0.e_2.J()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                I0.e_2.V(composer, setMeasurePolicy, columnPolicy)
                I0.e_2.V(composer, setLocals, columnLocals)
                if (composerImpl.O || composerImpl.I() != columnKeyHash) {
                    androidx.work.v_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                I0.e_2.V(composer, setModifier, materializedColumn)
                // Title, subtitle and description each read a string resource, take sizes 24, 22
                // and 18 through B.e_2.K and use AppColors.content. Only the description goes
                // through F1_2.b directly and passes 0.9 instead of 1.0 to c_2.c.
                val title = u.b0_2.c(composer, R.string.app_name)
                val titleSize = B.e_2.K(24)
                val titleColor = (composerImpl.l(colorsLocal) as AppColors).content
                val titleFont = l4.a_2.b(F.p_2.d(R.font.font_bold))
                val titleStyle = C1.K_2(0L, 0L, null, null, 0L, 0, 0L, C1.x_2(), 16252927)
                CommonViews.styledText(title, androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f), titleColor,
                    titleSize, null, null, titleFont, 0L, null, N1.i_2(3), 0L, 0, false, 2, titleStyle, null, composer,
                    3120, 3072)
                val subtitle = u.b0_2.c(composer, R.string.steps_subtitle)
                val subtitleSize = B.e_2.K(22)
                val subtitleColor = (composerImpl.l(colorsLocal) as AppColors).content
                val subtitleFont = l4.a_2.b(F.p_2.d(R.font.font_medium))
                val subtitleStyle = C1.K_2(0L, 0L, null, null, 0L, 0, 0L, C1.x_2(), 16252927)
                CommonViews.styledText(subtitle, androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f),
                    subtitleColor, subtitleSize, null, null, subtitleFont, 0L, null, N1.i_2(3), 0L, 0, false, 1,
                    subtitleStyle, null, composer, 3120, 3072)
                val description = u.b0_2.c(composer, R.string.steps_description)
                val descriptionSize = B.e_2.K(18)
                val descriptionColor = (composerImpl.l(colorsLocal) as AppColors).content
                val descriptionFont = l4.a_2.b(F.p_2.d(R.font.font_regular))
                val descriptionStyle = C1.K_2(0L, 0L, null, null, 0L, 0, 0L, C1.x_2(), 16252927)
                F1_2.b(description, androidx.compose.foundation.layout.c_2.c(modifierBase, 0.9f), descriptionColor,
                    descriptionSize, null, null, descriptionFont, 0L, null, N1.i_2(3), 0L, 0, false, 2, 0, null,
                    descriptionStyle, composer, 3120, 3072, 56752)
                // Picks the graphic from the step value. For example, 1, 2 and 3 each compose one
                // graphic, while 0 or 4 composes none. Every branch still pairs its own T key with
                // q(false).
                val step = (state.value as Number).toInt()
                if (step != 1) {
                    if (step != 2) {
                        if (step != 3) {
                            composerImpl.T(545879977)
                            composerImpl.q(false)
                        } else {
                            composerImpl.T(1680175569)
                            CommonViews.stepThreeGraphic(composer, 0)
                            composerImpl.q(false)
                        }
                    } else {
                        composerImpl.T(1680173748)
                        CommonViews.stepTwoGraphic(composer, 0)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.T(1680171955)
                    CommonViews.stepOneGraphic(composer, 0)
                    composerImpl.q(false)
                }
                val bottomShape = w0.e_2.a(25)
                val bottomModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.c(modifierBase, 0.75f), spacing
                )
                val bottomColors = F0.x_2.a(u3.h_2.a(composer, R.color.button_background), 0L, composer, 14)
                // Same reuse rule as the click action, except the check is i(launcher) or
                // i(context), so a change in either builds a new LaunchAction.
                composerImpl.T(1680191119)
                val launcher = host as ActivityResultLauncher<Intent>
                val launchChanged = composerImpl.i(launcher) or composerImpl.i(context)
                var launchAction = composerImpl.I()
                if (launchChanged || launchAction === empty) {
                    launchAction = LaunchAction(launcher, context)
                    composerImpl.d0(launchAction)
                }
                val launchCallback = launchAction as () -> Unit
                composerImpl.q(false)
                i1_2.b(launchCallback, bottomModifier, false, bottomShape, bottomColors, null, null, null, null,
                    ButtonContents.bottomButtonContent, composer, 805306416, 484)
                // One q(true) for each of the two node starts above, column first and then box.
                composerImpl.q(true)
                composerImpl.q(true)
                return unit
            }

            // Reads the background color from the theme and passes it to w1_2.a, together with
            // content that Q0.f_2.b builds from a new mode-0 AdScreenContent carrying this
            // instance's fields. Modes 0 and 1 therefore share one screen body, and mode 1 only
            // adds the surface around it.
            1 -> {
                val composer = composerArg as I0.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as I0.r_2
                    if (composerImpl.y()) {
                        composerImpl.N()
                        return unit
                    }
                }
                val colorsLocal = ThemeLocals.localColors
                val composerImpl = composer as I0.r_2
                val background = (composerImpl.l(colorsLocal) as AppColors).background
                val stepState = state as I0.e0_2<*>
                w1_2.a(null, null, background, 0L, 0.0f, 0.0f, null,
                    Q0.f_2.b(1418890443,
                        AdScreenContent(target as I0.e0_2<*>, handler as j4.c_2, stepState,
                            host as e.i_2, context, 0), composerImpl),
                    composerImpl, 12582912, 123)
                return unit
            }

            else -> {
                // Ad card: a box with the card modifier holding a column with the ad label image,
                // followed by either the native ad or the fallback card.
                val composer = composerArg as I0.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as I0.r_2
                    if (composerImpl.y()) {
                        composerImpl.N()
                        return unit
                    }
                }
                // AdCards.adSpacing pads the card, the column and the label, so changing it shifts
                // all three.
                val cardModifier = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.a_2.g(modifierBase, AdCards.adSpacing),
                    b1.N_2.d(4293914607L), w0.e_2.a(10)
                )
                val boxPolicy = s0.n_2.e(U0.b_2.c, false)
                val composerImpl = composer as I0.r_2
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = U0.a_2.d(composer, cardModifier)
                val nodeFactory = t1.j.b
                val hasApplier = composerImpl.a_3 is I0.f_2<*>
                // Outer box node
                if (!hasApplier) {
                    I0.e_2.J()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = t1.j.f
                I0.e_2.V(composer, setMeasurePolicy, boxPolicy)
                val setLocals = t1.j.e
                I0.e_2.V(composer, setLocals, boxLocals)
                val setKeyHash = t1.j.g
                if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                    androidx.work.v_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = t1.j.d
                I0.e_2.V(composer, setModifier, boxModifier)
                // target must be the modifier from the second constructor, because it is the base
                // for both the column and the label modifiers.
                val contentModifier = target as U0.o_2
                val columnModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.c(contentModifier, 1.0f), AdCards.adSpacing
                )
                val columnPolicy = s0.r_2.a(s0.i_2.c, U0.b_2.p0, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val materializedColumn = U0.a_2.d(composer, columnModifier)
                // Inner column node
                if (!hasApplier) {
                    I0.e_2.J()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                I0.e_2.V(composer, setMeasurePolicy, columnPolicy)
                I0.e_2.V(composer, setLocals, columnLocals)
                if (composerImpl.O || composerImpl.I() != columnKeyHash) {
                    androidx.work.v_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                I0.e_2.V(composer, setModifier, materializedColumn)
                val labelModifier = androidx.compose.foundation.layout.a_2.k(contentModifier, 0.0f, 0.0f, 0.0f,
                    AdCards.adSpacing, 7)
                G.i_2.f(t4.c_2.h(composer, R.drawable.img_ad_label), "Advertisement", labelModifier, null, null, 0.0f, null,
                    composer, 48, 120)
                // Native ad when one is loaded and not hidden, otherwise the fallback card
                if (state.value != null && !((handler as W0_2<*>).value as Boolean)) {
                    // Reached only for a non-null ad whose hidden value is false. For example, a
                    // loaded ad with hidden true still goes to the fallback branch.
                    composerImpl.T(1944267294)
                    val nativeAd = state.value
                    AdCards.nativeAdCard(nativeAd as NativeAd, composer, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.T(1944384257)
                    // FallbackAds.forContext picks the ad from context, and host is cast to
                    // Activity, so this branch needs an instance from the second constructor.
                    val fallbackAd = FallbackAds.forContext(context)
                    AdCards.fallbackAdCard(context, host as Activity, fallbackAd, composer, 0)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
                composerImpl.q(true)
                return unit
            }
        }
    }

    /**
     * Fixes mode to 2 and stores adHiddenState in handler and nativeAdState in state, the reverse
     * of their argument order.
     */
    constructor(
        modifier: U0.o_2,
        nativeAdState: W0_2<*>,
        adHiddenState: W0_2<*>,
        context: Context,
        activity: Activity
    ) {
        mode = 2
        target = modifier
        state = nativeAdState
        handler = adHiddenState
        this.context = context
        host = activity
    }
}
