/*
 * Renders one of five small composable pieces, chosen by kind and built from payload. They are a
 * themed button whose click handler is a DialogCallback for a SensorViewModel, a lock icon from a
 * Painter, and the first line of an Address held in a State. The other two are a pass-through call
 * of a nested composable and an icon button showing the copy icon. payload must have the type its
 * kind expects, or the cast throws ClassCastException.
 */
package app.ui;

import F0.F1_2;
import F0.i1_2;
import F0.t0_2;
import F0.w_2;
import F0.x_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import I0.m_2;
import I0.n_2;
import I0.r_2;

import U0.l_2;
import U0.o_2;

import b1.u_2;

import androidx.compose.ui.graphics.painter.Painter;

import j4.a_2;
import j4.e_2;

import app.core.SensorViewModel;
import app.settings.SettingsLambdas;
import callbacks.DialogCallback;
import composable.ComposableLambda;
import theme.LocalThemeColors;
import theme.ThemeColors;

import android.location.Address;

public final class AddressLockLambda implements e_2 {
    /**
     * Selects the branch in invoke: 0 to 3 each have their own branch, and any other value,
     * negative included, takes the copy-icon branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: SensorViewModel for 0, Painter for 1, a State holding an
     * Address for 2, e_2 for 3, and a_2 for any other kind.
     */
    public final Object payload;

    public AddressLockLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns this same object, whether it draws or skips.
        Object instance = X3.o_2.a;
        Object payload = this.payload;
        int i = this.kind;

        if (i == 0) {
            n_2 androidComposer = (n_2)composerArg;
            // Each branch opens with the same test: when the low two bits of changedArg equal 2
            // and y() is true, N() is called and nothing else runs. For example, changedArg 6
            // gives 6 & 3 = 2, so y() is consulted, while changedArg 7 gives 3 and the branch
            // always draws.
            if ((((Number)changedArg).intValue() & 3) == 2) {
                r_2 impl = (r_2)androidComposer;
                if (impl.y()) {
                    impl.N();
                    return instance;
                }
            }

            ProvidableCompositionLocal themeLocal = LocalThemeColors.local;
            r_2 impl = (r_2)androidComposer;
            // Both colors come from the same theme local, read twice, and the result styles the
            // button below.
            w_2 chipStyle = x_2.a(((ThemeColors)impl.l(themeLocal)).containerColor, ((ThemeColors)impl.l(themeLocal)).contentColor, impl, 12);

            impl.T(950741142);

            SensorViewModel viewModel = (SensorViewModel)payload;
            boolean changed = impl.i(viewModel);
            Object remembered = impl.I();
            // DialogCallback is rebuilt only when i reports viewModel as changed or the slot holds
            // m_2.a. Otherwise the stored handler is reused.
            if (changed || remembered == m_2.a) {
                remembered = new DialogCallback(viewModel, 1);
                impl.d0(remembered);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
            impl.q(false);
            // The button gets the remembered handler as its click action and the shared
            // accentButtonText as its label.
            i1_2.g(onClick, null, false, null, chipStyle, null, null, null, null, ButtonTexts.accentButtonText, impl, 805306368, 494);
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

            long tint = u_2.f;
            o_2 modifier = androidx.compose.foundation.layout.a_2.g(l_2.b, 12);

            String contentDescription = "Lock";
            Painter image = (Painter)payload;
            // The icon is always tinted u_2.f and given the content description Lock, whatever
            // Painter is passed in.
            t0_2.b(image, contentDescription, modifier, tint, androidComposer, 3504);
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

            State addressState = (State)payload;
            // The Address is read from the State each time this branch runs, so a new value shows
            // on the next run.
            Address address = (Address)addressState.getValue();
            String addressLine = null;
            if (address != null) {
                addressLine = address.getAddressLine(0);
            }

            String text = addressLine;
            if (text == null) {
                text = "";
            }

            // Only the text and this color are varied here; the remaining arguments are fixed
            // values.
            long textColor = u_2.b;

            F1_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, androidComposer, 384, 3120, 120826);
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

            e_2 content = (e_2)payload;
            // The wrapped content gets 0 as its changed argument, so no flags from changedArg are
            // forwarded to it.
            content.invoke(androidComposer, 0);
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

            // SettingsLambdas' action icon is its copyIconLambda (the copy icon).
            ComposableLambda lambda = SettingsLambdas.copyIconLambda;
            // payload is cast to a_2 and becomes the button's click action, while the other
            // options are left at null or false.
            i1_2.e((a_2)payload, null, false, null, null, lambda, androidComposer, 196608, 30);
            return instance;
        }
    }
}
