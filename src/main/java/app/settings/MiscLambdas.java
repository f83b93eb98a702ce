/*
 * Holds two shared lambdas, built once at class load, wrapping ScreenContent's
 * CalibrateCompassTitle and DefaultBackButton, each under its own fixed integer key.
 */
package app.settings;

import composable.ComposableLambda;

public abstract class MiscLambdas {
    public static final ComposableLambda calibrateTitleLambda;
    public static final ComposableLambda defaultBackButtonLambda;

    static {
        calibrateTitleLambda = new ComposableLambda(-640933884, ScreenContent.CalibrateCompassTitle, false);
        defaultBackButtonLambda = new ComposableLambda(-144534715, ScreenContent.DefaultBackButton, false);
    }
}
