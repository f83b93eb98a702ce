package app.settings;

import material.Scaffold;

import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import functions.Function1;
import functions.Function2;

import kotlin.Unit;

import app.core.LocationViewModel;
import app.ui.ScreenContentLambda;

import android.app.Activity;
import android.content.Context;

/**
 * Settings screen content. Hands a mode-9 ScreenContentLambda with the action callback and a
 * SettingsBody to Scaffold.render.
 */
public final class ScaffoldContent implements Function2 {
    public final Function1 onAction;
    public final Context context;
    public final MutableState titleState;
    public final LocationViewModel settings;
    public final MutableState subtitleState;
    public final MutableState iconState;
    public final Activity activity;

    /**
     * Argument order differs from field order: the first MutableState becomes titleState, the
     * second subtitleState, the third iconState. Swapping them compiles but swaps their roles.
     */
    public ScaffoldContent(Function1 function1, Context context, MutableState mutableState3, LocationViewModel settings, MutableState mutableState2, MutableState mutableState, Activity activity) {
        this.onAction = function1;
        this.context = context;
        this.titleState = mutableState3;
        this.settings = settings;
        this.subtitleState = mutableState2;
        this.iconState = mutableState;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Same skip check as the other slot lambdas: changed bits equal to 2 while skipping ends
        // the group untouched.
        if ((((Number) object2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Function1 function1 = this.onAction;
            ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda(1488112202, new ScreenContentLambda(9, function1::invoke), composer);
            // These casts hold because the constructor only accepts MutableState.
            MutableState mutableState = (MutableState) this.titleState;
            MutableState mutableState2 = (MutableState) this.subtitleState;
            MutableState mutableState3 = (MutableState) this.iconState;
            Context context = this.context;
            LocationViewModel settings = this.settings;
            Activity activity = this.activity;
            Scaffold.render(null, composableLambda, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.composableLambda(-1850986273, new SettingsBody(context, mutableState, settings, mutableState2, mutableState3, activity), composer), composer, 805306416);
        }
        return Unit.INSTANCE;
    }
}
