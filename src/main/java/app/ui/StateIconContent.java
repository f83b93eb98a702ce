/*
 * Composes one of six bodies chosen by kind, using first and second as inputs. The bodies are a
 * settings icon driven by two states, a flashlight icon, a native ad card whose click is
 * remembered per ad view, and a hand-off of an ad view to a card content function. The last two
 * are a spinner or an "Nx" label, and content under a given content colour. invoke receives the
 * Composer as a and change flags as b, and every branch first checks b to skip work. The settings
 * vector is built on first use and stored in IconCache, so all instances share it.
 */
package app.ui;

import app.ads.PathBuilder;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonStyler;
import material.CircularProgress;
import material.ComposeDivider;
import material.ComposeIcon;
import material.ContentColor;
import material.ThemeProvider;

import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import theme.TypographyDefaults;

import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import kotlin.Unit;

import ads.NativeAdCallToAction;

import graphics.ColorValues;
import graphics.SolidBrush;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.painter.Painter;
import vector.PathNodeCurveTo;

import functions.CardContentFunction;
import functions.Function0;
import functions.Function2;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;


import icons.IconCache;

import resources.ColorResources;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.briletia.compass.offline.direction.R;

import java.util.ArrayList;

/**
 * One Function2 serving six composable bodies. kind picks the body, and first and second must hold
 * the types that body casts them to, or invoke throws ClassCastException.
 */
public final class StateIconContent implements Function2 {
    /**
     * first and second are set once by a constructor and read by invoke as outer and inner; the
     * types they must hold depend on kind.
     */
    public final Object first;
    public final Object second;
    /**
     * kind is final, so an instance always runs the same branch of invoke.
     */
    public final int kind;

    /**
     * The types per kind are: 0, a StateHolder of Number and a MutableState of Boolean. 1, an
     * ImageVectorRef and a MutableState. 2, a NativeAdView and a NativeAd. 3, a
     * CardContentFunction and a NativeAdView. Any other kind takes a ContentColor and a
     * ComposableLambda.
     */
    public StateIconContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Each branch casts a to Composer and b to Number itself, so a wrong argument type throws only
     * inside the branch that runs.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // modifier is the starting modifier for kinds 1 and 2; the other branches do not use it.
        ModifierCompanion modifier = ModifierCompanion.Default;
        Unit unitDefault = Unit.INSTANCE;
        // outer and inner are local copies of first and second, which each branch casts to its own
        // types.
        Object outer = this.first;
        Object inner = this.second;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) a;
                // When the low two bits of b equal 2 and the composer reports skipping, the branch
                // jumps to its group end and returns without drawing. For example, b of 2 or 6 can
                // skip, while b of 3 always draws.
                if ((((Number) b).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitDefault;
                    }
                }
                ModifierCompanion baseModifier = ModifierCompanion.Default;
                // The state is read on every call, so a change to it recomposes this icon. A value
                // of 0.0 keeps the plain modifier; any other value, such as 90.0, is passed on as
                // the third float.
                float rotation = ((Number) ((State) outer).getValue()).floatValue();
                Modifier iconModifier = rotation == 0.0f ? baseModifier : androidx.compose.ui.graphics.a_2.b(baseModifier, 0.0f, 0.0f, rotation, null, false, 130815);
                // The settings icon is built once and cached.
                ImageVector vec = IconCache.cachedIcon;
                // Later calls skip the whole path build. Every build yields the same path, so a
                // repeated build only replaces an equal icon.
                if (vec == null) {
                    // The vector is named Filled.Settings and receives 24 for each of its four
                    // float arguments.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", (float) 24, (float) 24, (float) 24, (float) 24, 0, 0, false, 96);
                    SolidBrush fill = new SolidBrush(ColorValues.Default);
                    PathBuilder path = new PathBuilder(3);
                    // The first subpath starts at 19.14,12.94, and its final lineTo returns there
                    // before close(), so it ends where it began.
                    path.moveTo(19.14f, 12.94f);
                    path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                    path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                    path.lineToRelative(2.03f, -1.58f);
                    path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                    path.lineToRelative(-1.92f, -3.32f);
                    path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                    path.lineToRelative(-2.39f, 0.96f);
                    path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                    path.lineTo(14.4f, 2.81f);
                    path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                    path.horizontalLineToRelative(-3.84f);
                    path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                    path.lineTo(9.25f, 5.35f);
                    path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                    path.lineTo(5.24f, 5.33f);
                    path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                    path.lineTo(2.74f, 8.87f);
                    path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                    path.lineToRelative(2.03f, 1.58f);
                    path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                    path.smoothCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                    path.lineToRelative(-2.03f, 1.58f);
                    path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                    path.lineToRelative(1.92f, 3.32f);
                    path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                    path.lineToRelative(2.39f, -0.96f);
                    path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                    path.lineToRelative(0.36f, 2.54f);
                    path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                    path.horizontalLineToRelative(3.84f);
                    path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                    path.lineToRelative(0.36f, -2.54f);
                    path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                    path.lineToRelative(2.39f, 0.96f);
                    path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                    path.lineToRelative(1.92f, -3.32f);
                    path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                    path.lineTo(19.14f, 12.94f);
                    path.close();
                    // The second subpath starts at 12.0,15.6. Its three relative curves take it to
                    // 8.4,12.0, then 12.0,8.4, then 15.6,12.0.
                    path.moveTo(12.0f, 15.6f);
                    path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                    path.smoothCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                    path.smoothCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                    ArrayList nodes = path.nodes;
                    // This node goes straight into the builder's node list, the same list addPath
                    // receives below. It ends at 12.0,15.6, where the inner subpath began, and it
                    // must come before close().
                    nodes.add(new PathNodeCurveTo(13.98f, 15.6f, 12.0f, 15.6f));
                    path.close();
                    // addPath is called in its static form with the builder, handing over the
                    // finished node list and the solid fill.
                    ImageVectorBuilder.addPath(builder, nodes, fill);
                    vec = builder.build();
                    // Stored in a static field, so later calls from any instance reuse this vector
                    // instead of rebuilding it.
                    IconCache.cachedIcon = vec;
                }
                // The tint follows the boolean state: Enabled when true, Disabled otherwise.
                ComposeIcon.Icon(vec, "Settings", iconModifier, ((Boolean) ((MutableState) inner).getValue()) ? ColorValues.Enabled : ColorValues.Disabled, composer, 48, 0);
                return unitDefault;
            case 1:
                Composer composer2 = (Composer) a;
                // Same skip check on b as kind 0.
                if ((((Number) b).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer2;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitDefault;
                    }
                }
                // Read during composition, so toggling the state recomposes with the other tint.
                long tint = ((Boolean) ((MutableState) inner).getValue()) ? ColorValues.Enabled : ColorValues.Disabled;
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 12);
                // outer must be a Painter here, and the content description is the fixed string
                // Flashlight.
                ComposeIcon.Painter((Painter) outer, "Flashlight", paddedModifier, tint, composer2, 432);
                return unitDefault;
            case 2:
                Composer composer3 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer3;
                    // Same skip check as kind 0. A skipped pass also leaves the remembered click
                    // action untouched.
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitDefault;
                    }
                }
                Modifier sizedModifier = androidx.compose.foundation.layout.c_2.d(modifier, 48);
                // The first colour comes from the delete_All_deactive colour resource, resolved
                // through the composer; the second is ColorValues.Enabled.
                ButtonColors colors = ButtonDefaults.colors(ColorResources.resolve(composer3, R.color.delete_All_deactive), ColorValues.Enabled, composer3, 12);
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // startGroup and endGroup must stay paired with this fixed key, so the remembered
                // slot lines up on every pass.
                composerImpl.startGroup(1296872899);
                NativeAdView nativeAdView = (NativeAdView) outer;
                // changed compares the ad view with the one stored at this point on the last pass,
                // and it records the new one. It is therefore true on the first pass and whenever
                // a different view arrives.
                boolean changed = composerImpl.changed(nativeAdView);
                Object remembered = composerImpl.rememberedValue();
                // The click factory is rebuilt only when a different ad view arrives or the slot
                // is still empty. Otherwise the same Function0 instance is reused.
                if (changed || remembered == ComposerDefaults.Empty) {
                    // The 1 passed here is NativeAdClickAction's kind, which its invoke does not
                    // read.
                    remembered = new NativeAdClickAction(nativeAdView, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl.endGroup(false);
                // The card content is a composable lambda over the NativeAd in second, created
                // under key 1045606046.
                ComposeDivider.Card(function0, sizedModifier, false, null, colors, null, null, null, null, ComposableLambdaFactory.create(1045606046, new NativeAdCallToAction((NativeAd) inner, 0), composerImpl), composerImpl, 805306416, 492);
                return unitDefault;
            // Hands the ad view in second to the content function in first, with no change flags.
            case 3:
                Composer composer4 = (Composer) a;
                // Same skip check as kind 0, so on a skipped pass the content function is not
                // called. The ad view is only passed through and is not remembered here.
                if ((((Number) b).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer4;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitDefault;
                    }
                }
                ((CardContentFunction) outer).invoke((NativeAdView) inner, composer4, 0);
                return unitDefault;
            case 4:
                Composer composer5 = (Composer) a;
                // Same skip check as kind 0. Below, inner must be a MutableState of Boolean: true
                // shows the progress indicator, and false shows the text built from outer.
                if ((((Number) b).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer5;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitDefault;
                    }
                }
                // The two branches use different group keys, so switching between spinner and text
                // replaces the content instead of reusing slots.
                if (((Boolean) ((MutableState) inner).getValue()).booleanValue()) {
                    ComposerImpl progressComposer = (ComposerImpl) composer5;
                    progressComposer.startGroup(-506281655);
                    CircularProgress.Show(null, ColorValues.Default, 1, 0L, 0, progressComposer, 432, 25);
                    progressComposer.endGroup(false);
                } else {
                    ComposerImpl textComposer = (ComposerImpl) composer5;
                    // For example, 10.9 shows "10x" and -0.5 shows "0x", since the int cast rounds
                    // toward zero.
                    textComposer.startGroup(-506154927);
                    // The float is cast to int, which truncates: 2.7 shows "2x".
                    ButtonStyler.Text((int) ((ParcelableSnapshotMutableFloatState) outer).h() + "x", null, ColorValues.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 384, 0, 131066);
                    textComposer.endGroup(false);
                }
                return unitDefault;
            // Any kind outside 0 to 4 lands here. The ComposableLambda in second runs under the
            // ContentColor in first, with the default typography.
            default:
                Composer composer6 = (Composer) a;
                // Same skip check as kind 0; on a skipped pass the theme provider and inner's
                // content are left as they were.
                if ((((Number) b).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer6;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitDefault;
                    }
                }
                // outer must be a ContentColor and inner a ComposableLambda, or these casts throw
                // ClassCastException.
                ThemeProvider.Provide((ContentColor) outer, null, TypographyDefaults.defaultTypography, (ComposableLambda) inner, composer6, 384);
                return unitDefault;
        }
    }

    /**
     * Shortcut for kind 4. The boolean state goes to second and the float state to first, matching
     * the casts in that branch.
     */
    public StateIconContent(MutableState loading, ParcelableSnapshotMutableFloatState zoom) {
        // kind is fixed at 4 here, so an instance built this way always takes the spinner-or-text
        // branch and never reaches the default.
        this.kind = 4;
        this.second = loading;
        this.first = zoom;
    }
}
