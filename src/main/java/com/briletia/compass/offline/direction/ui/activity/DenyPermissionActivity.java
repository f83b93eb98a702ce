/*
 * Shows which runtime permissions the app still lacks, as themed cards inside an edge-to-edge
 * activity whose content is set in onCreate. Three card methods (location, media, notification)
 * each load an icon and pass it, with a title and a message string resource, to PermissionScreen,
 * which lays out one card from the current ThemeColors. Dispatcher methods ask PermissionUtils
 * about each permission through the composition's Context and call a card method only for a
 * permission that is not granted. showPermissionRequestDialog wires view-model state, a remembered
 * back-enabled flag and an activity-result launcher into a full surface. Every composable method
 * ends by storing a block in restartScope.d whenever composerImpl.r() returns one.
 */
package com.briletia.compass.offline.direction.ui.activity;

import components.PanelColors;
import components.PanelDefaults;
import components.PermissionCard;
import components.PermissionCardIcon;
import components.PermissionContent;
import components.ScreenSurface;

import composables.ComposableBlock;
import composables.ComposableLambdaFactory;

import modifiers.ModifierChain;
import modifiers.ModifierCompanion;

import permission.ActivityContent;
import permission.ContextProvider;
import permission.PermissionCallback;
import permission.PermissionCardText;
import permission.PermissionScreenBlock;
import permission.RecomposeBlock;

import graphics.Dimens;
import graphics.DimensionConverter;

import theme.LocalThemeColors;
import theme.ThemeColors;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.j0_2;
import androidx.activity.result.contract.ActivityResultContracts;

import app.core.DenyPermissionViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briletia.compass.offline.direction.R;

import painter.IconPainter;

import content.ActivityLauncher;
import content.ComponentActivityHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import helpers.PermissionUtils;

import decoration.DarkThemeHelper;

import effects.ObserverEffect;

import functions.Action;
import functions.ResultCallback;

public final class DenyPermissionActivity extends AppCompatActivity {
    /**
     * Set once in the static block below and never changed.
     */
    public static final int $stable;
    /**
     * Built on first access through getContext, so the ContextProvider runs at most once per
     * activity instance.
     */
    public final Lazy lazyContext = LazyKt.lazy(new ContextProvider(this, 0));

    static {
        $stable = 0;
    }

    // Card with an icon, a title and a message for one missing permission.
    public final void PermissionScreen(IconPainter painter, int titleRes, int messageRes, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(866493110);
        // Per-argument flags: 4 or 2 marks the painter as changed or unchanged, and 32/16 and
        // 256/128 do the same for titleRes and messageRes. An argument is compared only when its slot in changed is
        // still empty.
        int dirty = ((changed & 6) == 0 ? (composerImpl.g(painter) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            dirty |= composerImpl.e(titleRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.e(messageRes) ? 256 : 128;
        }
        // Mask 147 is 128+16+2+1. With changed 0 and all three arguments unchanged, dirty is
        // 2|16|128 = 146 and the test passes, so only composerImpl.N() runs when composerImpl.x()
        // is true. A changed painter gives 4|16|128 = 148, which masks to 144, so the card is laid
        // out again.
        if ((dirty & 147) == 146 && composerImpl.x()) {
            composerImpl.N();
        } else {
            ThemeColors themeColors = (ThemeColors) composerImpl.k(LocalThemeColors.local);
            // RoundedCornerShape with an Int takes a percentage, so the card corners are rounded
            // by 20 percent of the shorter side.
            ModifierChain cardModifier = DarkThemeHelper.decorate(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 0.8f), 5, RoundedCornerShapeKt.RoundedCornerShape(20), 24);
            long containerColor = themeColors.containerColor;
            long accentColor = themeColors.accentColor;
            // Container, content and accent colors come from the current theme, so the card
            // follows whatever ThemeColors the composition provides.
            PanelColors colors = PanelDefaults.colors(containerColor, themeColors.contentColor, 0L, accentColor, composerImpl, 492);
            // Title and message each wrap their own resource id in a PermissionCardText, with
            // selector 0 for the title and 1 for the message. The icon lambda receives the painter
            // and theme colors.
            PermissionCard.render(ComposableLambdaFactory.create(-2138793576, new PermissionCardText(titleRes, 0), composerImpl), cardModifier, ComposableLambdaFactory.create(-792806411, new PermissionCardText(messageRes, 1), composerImpl), ComposableLambdaFactory.create(-1775799788, new PermissionCardIcon(6, themeColors, painter), composerImpl), null, colors, 0.0f, 0.0f, composerImpl, 27654, 420);
        }
        l0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            // The block captures the caller's original changed rather than the computed dirty.
            restartScope.d = new PermissionScreenBlock(this, painter, titleRes, messageRes, changed);
        }
    }

    public final void showNotificationPermission(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1827613347);
        // The activity's own slot takes bits 1–3: 4 when composerImpl.i(this) is true, otherwise
        // 2.
        int dirty = (composerImpl.i(this) ? 4 : 2) | changed;
        // With dirty 2 the masked value is 2, so the card is skipped only if composerImpl.x() is
        // also true. With dirty 4 the masked value is 0, and the card is always rebuilt.
        if ((dirty & 3) != 2 || !composerImpl.x()) {
            // The flags 0x1b0 = 48 + 384 fill the titleRes and messageRes slots, so PermissionScreen never
            // re-compares the two resource ids and only the painter is checked. `dirty << 9 & 0x1c00`
            // moves this activity's flags from bits 1–3 up to bits 10–12.
            PermissionScreen(PermissionUtils.loadPainter(R.drawable.ic_notification_denied, composerImpl, 54), R.string.notification_permission_message_title, R.string.notification_permission_message, composerImpl, dirty << 9 & 0x1c00 | 0x1b0);
        } else {
            composerImpl.N();
        }
        l0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new RecomposeBlock(this, changed, 6);
        }
    }

    public final Context getContext() {
        // The cast relies on ContextProvider(this, 0) producing a Context; any other value fails
        // here with a ClassCastException.
        return (Context) this.lazyContext.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both bar styles are built from the same converted value, so status and navigation bars
        // use identical scrims for light and dark system themes.
        long transparent = Dimens.DEFAULT_SIZE;
        int darkColor = DimensionConverter.toInt(transparent);
        SystemBarStyle dark = SystemBarStyle.auto(darkColor, darkColor);
        int lightColor = DimensionConverter.toInt(transparent);
        // The first style goes to the status bar and the second to the navigation bar.
        EdgeToEdge.enable(this, dark, SystemBarStyle.auto(lightColor, lightColor));
        super.onCreate(bundle);
        // Tags any later crash report with this screen's name.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "DenyPermissionActivity");
        ActivityContent activityContent = new ActivityContent(this, 1);
        // Compose content is attached only after super.onCreate has run.
        ComponentActivityHelper.setContent(this, new ComposableBlock(-529400816, activityContent, true));
    }

    public final void showMissingPermissions(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(2084083791);
        int dirty = (composerImpl.i(this) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composerImpl.x()) {
            // Permission checks use the Context from the composition rather than the activity
            // field, so they follow whatever Context the composition provides.
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.T(-1868288272);
            // Cards appear in a fixed order (location, media, notification), so zero to three
            // cards are shown, one per missing permission.
            if (!PermissionUtils.hasLocationPermission(context)) {
                // The mask 0xe keeps only bits 1–3, the activity's slot, so dirty 4 is passed on
                // as 4 and dirty 2 as 2.
                showLocationPermission(composerImpl, dirty & 0xe);
            }
            composerImpl.p(false);
            composerImpl.T(-1868285292);
            if (!PermissionUtils.hasMediaPermission(context)) {
                showMediaPermission(composerImpl, dirty & 0xe);
            }
            composerImpl.p(false);
            if (!PermissionUtils.hasNotificationPermission(context)) {
                showNotificationPermission(composerImpl, dirty & 0xe);
            }
        } else {
            composerImpl.N();
        }
        l0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new RecomposeBlock(this, changed, 1);
        }
    }

    public final void showLocationPermission(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(863637405);
        int dirty = (composerImpl.i(this) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composerImpl.x()) {
            PermissionScreen(PermissionUtils.loadPainter(R.drawable.ic_location_unselected, composerImpl, 54), R.string_a.location_permission_title, R.string_a.location_permission_message, composerImpl, dirty << 9 & 0x1c00 | 0x1b0);
        } else {
            composerImpl.N();
        }
        l0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new RecomposeBlock(this, changed, 5);
        }
    }

    public final void showPermissionRequestDialog(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-1805145943);
        // Uses the same slot test as the card methods, without keeping dirty in a variable.
        if ((((composerImpl.i(this) ? 4 : 2) | changed) & 3) != 2 || !composerImpl.x()) {
            ThemeColors themeColors = (ThemeColors) composerImpl.k(LocalThemeColors.local);
            DenyPermissionViewModel permissionViewModel = j0_2.A(composerImpl);
            // Both view-model handlers are read as State, so a change in either re-runs this
            // method.
            State request = androidx.compose.runtime.c_2.k(permissionViewModel.requestHandler, composerImpl);
            State result = androidx.compose.runtime.c_2.k(permissionViewModel.resultHandler, composerImpl);
            composerImpl.T(879305892);
            Object rememberedBackEnabled = composerImpl.H();
            Object empty = androidx.compose.runtime.k_2.a;
            // The flag starts as TRUE only on the first pass, when the slot still holds the empty
            // marker. Later passes reuse the same MutableState object.
            if (rememberedBackEnabled == empty) {
                rememberedBackEnabled = androidx.compose.runtime.c_2.v(Boolean.TRUE);
                composerImpl.e0(rememberedBackEnabled);
            }
            MutableState backEnabled = (MutableState) rememberedBackEnabled;
            composerImpl.p(false);
            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
            composerImpl.T(879313624);
            // Bitwise OR rather than || makes Java evaluate all three checks every time, even
            // after one has returned true.
            boolean inputsChanged = composerImpl.g(request) | composerImpl.i(this) | composerImpl.g(result);
            Object rememberedCallback = composerImpl.H();
            if (inputsChanged || rememberedCallback == empty) {
                // backEnabled goes into the callback and, further down, into the surface content,
                // so both share one state object.
                rememberedCallback = new PermissionCallback(request, this, result, backEnabled);
                composerImpl.e0(rememberedCallback);
            }
            ResultCallback resultCallback = (ResultCallback) rememberedCallback;
            composerImpl.p(false);
            // The launcher pairs the StartActivityForResult contract with the remembered callback,
            // so results arrive with the latest request and result states.
            ActivityLauncher settingsLauncher = j0_2.E(contract, resultCallback, composerImpl);
            boolean isBackEnabled = ((Boolean) backEnabled.getValue()).booleanValue();
            composerImpl.T(879386051);
            boolean changedInstance = composerImpl.i(this);
            Object rememberedBackAction = composerImpl.H();
            if (changedInstance || rememberedBackAction == empty) {
                // Recreated only when the activity instance check reports a change; otherwise the
                // same Action is passed to ObserverEffect.
                rememberedBackAction = new ContextProvider(this, 1);
                composerImpl.e0(rememberedBackAction);
            }
            Action action = (Action) rememberedBackAction;
            composerImpl.p(false);
            // The effect is given the current flag value and the remembered action, so it sees
            // each new value of backEnabled on the next pass.
            ObserverEffect.observe(isBackEnabled, action, composerImpl, 0, 0);
            // The surface content captures the shared flag, the theme, this activity, the request
            // state and the launcher.
            ScreenSurface.render(null, null, themeColors.background, 0L, 0.0f, 0.0f, ComposableLambdaFactory.create(1259581316, new PermissionContent(backEnabled, themeColors, this, request, settingsLauncher, 1), composerImpl), composerImpl, 12582912, 123);
        } else {
            composerImpl.N();
        }
        l0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new RecomposeBlock(this, changed, 0);
        }
    }

    public final void showMediaAndNotificationPermissions(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-1714849427);
        int dirty = (composerImpl.i(this) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composerImpl.x()) {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.T(-1428476062);
            // Unlike showMissingPermissions, location is never checked here. Only the media and
            // notification cards can appear.
            if (!PermissionUtils.hasMediaPermission(context)) {
                showMediaPermission(composerImpl, dirty & 0xe);
            }
            composerImpl.p(false);
            if (!PermissionUtils.hasNotificationPermission(context)) {
                showNotificationPermission(composerImpl, dirty & 0xe);
            }
        } else {
            composerImpl.N();
        }
        l0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new RecomposeBlock(this, changed, 3);
        }
    }

    public final void showMediaPermissionIfMissing(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(242305343);
        int dirty = (composerImpl.i(this) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composerImpl.x()) {
            // At most one card, for the media permission.
            if (!PermissionUtils.hasMediaPermission((Context) composerImpl.k(AndroidCompositionLocals_androidKt.b))) {
                showMediaPermission(composerImpl, dirty & 0xe);
            }
        } else {
            composerImpl.N();
        }
        l0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new RecomposeBlock(this, changed, 2);
        }
    }

    public final void showMediaPermission(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-385205107);
        int dirty = (composerImpl.i(this) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composerImpl.x()) {
            // The flags follow the same scheme as the other two card methods.
            PermissionScreen(PermissionUtils.loadPainter(R.drawable.ic_file_unselected, composerImpl, 54), R.string.media_permission_title, R.string.media_permission_message, composerImpl, dirty << 9 & 0x1c00 | 0x1b0);
        } else {
            composerImpl.N();
        }
        l0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new RecomposeBlock(this, changed, 4);
        }
    }
}
