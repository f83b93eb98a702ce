/*
 * Settings top bar slot whose outer, non-zero-mode instance creates an inner mode-0 instance with
 * the same activity and onDismiss, so the bar and its back button share that pair. The inner one
 * remembers a DelayedDialogDismissAction across redraws and uses it as the click action of the
 * back IconButton.
 */
package app.settings;

import material.MaterialTheme;
import material.ComposeDivider;
import material.ScaffoldHost;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerDefaults;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import resources.ColorResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.app.Activity;

public final class ContentLambda implements Function2 {
    public final int mode;
    public final Activity activity;
    public final Function1 onDismiss;

    public ContentLambda(Activity activity, Function1 onDismiss, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        final Activity activity = this.activity;
        final Function1 onDismiss = this.onDismiss;
        // Mode 0 draws the navigation icon, any other mode draws the top bar
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Both branches skip when changed & 3 equals 2 and the composer is skipping;
                // changed 6 gives 2 and may skip, while 7 gives 3 and redraws.
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(371639691);
                // Using | rather than || makes both changedInstance and changed run every time,
                // even when the first already returns true.
                boolean inputsChanged = composerImpl.changedInstance(activity) | composerImpl.changed(onDismiss);
                Object value = composerImpl.rememberedValue();
                // A new action is built when either input changed or nothing is stored yet, which
                // rememberedValue signals with ComposerDefaults.Empty; otherwise the stored action
                // is reused.
                if (inputsChanged || value == ComposerDefaults.Empty) {
                    value = new DelayedDialogDismissAction(activity, onDismiss, 1);
                    composerImpl.updateRememberedValue(value);
                }
                // Ends the group opened with key 371639691 before the button is drawn, so the
                // remember logic sits in its own group.
                composerImpl.endGroup(false);
                ComposeDivider.IconButton((Function0) value, null, false, null, null, CommonLambdas.settingsBackIconLambda, composerImpl, 196608, 30);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // A fresh mode-0 ContentLambda with the same activity and onDismiss fills the top
                // bar's navigation icon slot.
                ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda(155215822, new ContentLambda(activity, onDismiss, 0), composer);
                float height = MaterialTheme.height;
                // The title comes from CommonLambdas.settingsTitleLambda and the bar color from
                // the card_background color resource.
                ScaffoldHost.TopBar(CommonLambdas.settingsTitleLambda, null, composableLambda, null, 0.0f, null, MaterialTheme.withColor(ColorResources.colorResource(composer, R.color.card_background), composer), composer, 390, 186);
                return unit;
            }
        }
    }
}
