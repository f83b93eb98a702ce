/*
 * Draws the coordinates page each time the composer invokes it unless skipping is allowed;
 * onAction goes only to the top bar, while the other six fields go unchanged to the body. No field
 * is changed after construction.
 */
package app.settings;

import material.Scaffold;

import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.core.LocationViewModel;
import app.ui.ScreenContentLambda;

import android.app.Activity;
import android.content.Context;

/**
 * Coordinates page content. Hands a mode-9 ScreenContentLambda with the action callback and a
 * CoordinatesBody to Scaffold.render.
 */
public final class ScaffoldContent implements Function2 {
    public final Function1 onAction;
    public final Context context;
    public final MutableState latitude;
    public final LocationViewModel locationViewModel;
    public final MutableState longitude;
    public final MutableState address;
    public final Activity activity;

    /**
     * The three MutableStates are the latitude, the longitude and the address, in that order.
     * Swapping them compiles but swaps their roles.
     */
    public ScaffoldContent(Function1 onAction, Context context, MutableState latitude, LocationViewModel locationViewModel, MutableState longitude, MutableState address, Activity activity) {
        this.onAction = onAction;
        this.context = context;
        this.latitude = latitude;
        this.locationViewModel = locationViewModel;
        this.longitude = longitude;
        this.address = address;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Uses the same skip rule as the other page bodies: changed & 3 must equal 2 and the
        // composer must report skipping, so changed 6 can skip but changed 1 always redraws.
        if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // onAction::invoke builds a new function object on every redraw, wrapping the same
            // onAction.
            ComposableLambda topBar = ComposableLambdaFactory.composableLambda(1488112202, new ScreenContentLambda(9, this.onAction::invoke), composer);
            // CoordinatesBody takes its arguments in this constructor's order, with the view model
            // between latitude and longitude; the remaining render arguments are null or zero.
            Scaffold.render(null, topBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.composableLambda(-1850986273, new CoordinatesBody(context, latitude, locationViewModel, longitude, address, activity), composer), composer, 805306416);
        }
        return Unit.INSTANCE;
    }
}
