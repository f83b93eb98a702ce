/*
 * Draws one piece of a screen's top bar, picked by kind, around a single callback. Kinds 0, 1, 2,
 * 4, 6, 8 and 10 draw a button whose click handler is a DismissAction built from callback and
 * remembered across runs. The other kinds (3, 5, 7, 9 and any value outside 0 to 10) build a bar
 * through v_2.b from a title lambda, with a nested ScreenContentLambda of a button kind as its
 * action. The same callback therefore reaches the remembered click handler. The bars differ only
 * in title, color source and modifier.
 */
package app.ui;

import F0.L1_2;
import F0.M1_2;
import F0.i1_2;
import F0.v_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import I0.Y_2;
import I0.m_2;
import I0.n_2;
import I0.r_2;

import U0.l_2;
import U0.o_2;

import j4.a_2;
import j4.c_2;
import j4.e_2;

import app.settings.ItemLambdas;
import app.settings.ButtonLambdas;
import app.settings.TextLambdas;
import app.settings.SettingsLambdas;
import app.settings.MiscLambdas;

import theme.ThemeColors;
import theme.LocalThemeColors;

import Q0.f_2;

import u3.h_2;

import F.p_2;

public final class ScreenContentLambda implements e_2 {
    /**
     * Values 0 through 10 each have a branch; anything else, negative included, builds the
     * calibrate title bar.
     */
    public final int kind;
    /**
     * Passed unchanged into every DismissAction and every nested ScreenContentLambda, so a bar and
     * its button share one callback.
     */
    public final c_2 callback;

    public ScreenContentLambda(int kind, c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 modifier = l_2.b;
        // Compared by identity with what I() returns; a match forces a new handler to be built and
        // stored.
        Object empty = m_2.a;
        // Every branch returns this same object, whether it draws or skips.
        Object instance = X3.o_2.a;

        c_2 callback = this.callback;
        int i = this.kind;
        if (i == 0) {
            n_2 androidComposer = (n_2)composerArg;
            // This is the skip test that every branch shares: low bits of changedArg equal to 2,
            // plus y() true, means N() and an early return. It fires for changedArg 2 or 6, while
            // 0 or 1 always draws.
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            r_2 impl = (r_2)androidComposer;
            impl.T(1040421669);

            boolean changed = impl.g(callback);
            Object remembered = impl.I();
            // The handler is rebuilt when g(callback) is true or the slot holds the empty
            // sentinel. Otherwise the stored DismissAction(2, callback) is reused, so the click
            // action keeps its identity across runs.
            if (changed || remembered == empty) {
                remembered = new DismissAction(2, callback);
                impl.d0(remembered);
            }

            a_2 onClick = (a_2)remembered;
            impl.q(false);
            // Primary button: the remembered handler, with primaryButtonText as the label.
            i1_2.g(onClick, null, false, null, null, null, null, null, null, ButtonTexts.primaryButtonText, impl, 805306368, 510);
            return instance;
        } else if (i == 1) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            r_2 impl = (r_2)androidComposer;
            impl.T(-354906266);

            boolean changed = impl.g(callback);
            Object remembered = impl.I();
            if (changed || remembered == empty) {
                // Same remember pattern as kind 0, but with code 3 and the secondary label.
                remembered = new DismissAction(3, callback);
                impl.d0(remembered);
            }

            a_2 onClick = (a_2)remembered;
            impl.q(false);
            i1_2.g(onClick, null, false, null, null, null, null, null, null, ButtonTexts.secondaryButtonText, impl, 805306368, 510);
            return instance;
        } else if (i == 2) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            r_2 impl = (r_2)androidComposer;
            impl.T(855310412);

            boolean changed = impl.g(callback);
            Object remembered = impl.I();
            if (changed || remembered == empty) {
                // Code 5; this button is the action placed in the kind-3 bar.
                remembered = new DismissAction(5, callback);
                impl.d0(remembered);
            }

            a_2 onClick = (a_2)remembered;
            impl.q(false);
            // Unlike kinds 0 and 1, this uses i1_2.e with backButtonLambda as its content, not a
            // text label.
            i1_2.e(onClick, null, false, null, null, ItemLambdas.backButtonLambda, impl, 196608, 30);
            return instance;
        } else if (i == 3) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            composable.ComposableLambda lambda = ItemLambdas.myLocationTitleLambda;
            // Kind 3 builds the my-location bar. Its action is a kind-2 ScreenContentLambda that
            // shares callback, wrapped by f_2.b under a fixed key.
            composable.ComposableLambda composableLambda = f_2.b(-1661977030, new ScreenContentLambda(2, callback), androidComposer);

            // Bar colors come from the card_background resource color, read through h_2.a on each
            // run.
            v_2.b(lambda, null, composableLambda, null, 0.0f, null, M1_2.a(h_2.a(androidComposer, R.color.card_background), androidComposer), androidComposer, 390, 186);
            return instance;
        } else if (i == 4) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            r_2 impl = (r_2)androidComposer;
            impl.T(2000087548);

            boolean changed = impl.g(callback);
            Object remembered = impl.I();
            if (changed || remembered == empty) {
                // Code 11; this is the back icon button used by the kind-5 loading bar.
                remembered = new DismissAction(11, callback);
                impl.d0(remembered);
            }

            a_2 onClick = (a_2)remembered;
            impl.q(false);
            i1_2.e(onClick, null, false, null, null, ButtonLambdas.backIconLambda, impl, 196608, 30);
            return instance;
        } else if (i == 5) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            composable.ComposableLambda lambda = ButtonLambdas.loadingTextLambda;
            // Kind 5 pairs loadingTextLambda with a kind-4 action and is otherwise built like kind
            // 3.
            composable.ComposableLambda composableLambda = f_2.b(2005972552, new ScreenContentLambda(4, callback), androidComposer);

            v_2.b(lambda, null, composableLambda, null, 0.0f, null, M1_2.a(h_2.a(androidComposer, R.color.card_background), androidComposer), androidComposer, 390, 186);
            return instance;
        } else if (i == 6) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            r_2 impl = (r_2)androidComposer;
            impl.T(-1388469212);

            boolean changed = impl.g(callback);
            Object remembered = impl.I();
            if (changed || remembered == empty) {
                // Code 14; this is the action of the kind-7 bar.
                remembered = new DismissAction(14, callback);
                impl.d0(remembered);
            }

            a_2 onClick = (a_2)remembered;
            impl.q(false);
            i1_2.e(onClick, null, false, null, null, TextLambdas.moreAppsBackIconLambda, impl, 196608, 30);
            return instance;
        } else if (i == 7) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            // Bars 7 and 9 pass this modifier, built from the base modifier with 10. Bars 3, 5 and
            // the fallback pass null in that slot.
            o_2 layoutModifier = p_2.V(modifier, 10, null, false, 30);

            ProvidableCompositionLocal themeLocal = LocalThemeColors.local;
            r_2 impl = (r_2)androidComposer;
            // These bars take their color from the theme's containerColor, not from the
            // card_background resource.
            L1_2 colors = M1_2.b(((ThemeColors)impl.l(themeLocal)).containerColor, impl);

            // The title is moreAppsTitleLambda and the action is a kind-6 ScreenContentLambda. The
            // flag values here (438, 184) differ from those of kinds 3 and 5 (390, 186).
            v_2.b(TextLambdas.moreAppsTitleLambda, layoutModifier, f_2.b(-617901065, new ScreenContentLambda(6, callback), impl), null, 0.0f, null, colors, impl, 438, 184);
            return instance;
        } else if (i == 8) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            r_2 impl = (r_2)androidComposer;
            impl.T(-301464166);

            boolean changed = impl.g(callback);
            Object remembered = impl.I();
            if (changed || remembered == empty) {
                // Code 19; this is the action of the kind-9 bar.
                remembered = new DismissAction(19, callback);
                impl.d0(remembered);
            }

            a_2 onClick = (a_2)remembered;
            impl.q(false);
            i1_2.e(onClick, null, false, null, null, SettingsLambdas.accentBackIconLambda, impl, 196608, 30);
            return instance;
        } else if (i == 9) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            o_2 layoutModifier = p_2.V(modifier, 10, null, false, 30);

            ProvidableCompositionLocal themeLocal = LocalThemeColors.local;
            r_2 impl = (r_2)androidComposer;
            L1_2 colors = M1_2.b(((ThemeColors)impl.l(themeLocal)).containerColor, impl);

            // Built the same way as kind 7, but titled privacyPolicyTitleLambda and using a kind-8
            // action.
            v_2.b(SettingsLambdas.privacyPolicyTitleLambda, layoutModifier, f_2.b(-697869040, new ScreenContentLambda(8, callback), impl), null, 0.0f, null, colors, impl, 438, 184);
            return instance;
        } else if (i == 10) {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            r_2 impl = (r_2)androidComposer;
            impl.T(1482890760);

            boolean changed = impl.g(callback);
            Object remembered = impl.I();
            if (changed || remembered == empty) {
                // Code 21; this is the action of the fallback calibrate bar.
                remembered = new DismissAction(21, callback);
                impl.d0(remembered);
            }

            a_2 onClick = (a_2)remembered;
            impl.q(false);
            i1_2.e(onClick, null, false, null, null, MiscLambdas.defaultBackButtonLambda, impl, 196608, 30);
            return instance;
        } else {
            n_2 androidComposer = (n_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            composable.ComposableLambda lambda = MiscLambdas.calibrateTitleLambda;
            // Fallback bar: calibrateTitleLambda with a kind-10 action, colored like kinds 3 and
            // 5. Any kind outside 0 to 10 lands here, for example 11 or -1.
            composable.ComposableLambda composableLambda = f_2.b(-1610824382, new ScreenContentLambda(10, callback), androidComposer);

            v_2.b(lambda, null, composableLambda, null, 0.0f, null, M1_2.a(h_2.a(androidComposer, R.color.card_background), androidComposer), androidComposer, 390, 186);
            return instance;
        }
    }
}
