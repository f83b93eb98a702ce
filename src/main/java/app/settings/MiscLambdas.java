package app.settings;

import composable.ComposableLambda;

public abstract class MiscLambdas {
    public static final ComposableLambda errorLambda;
    public static final ComposableLambda warningLambda;

    static {
        errorLambda = new ComposableLambda(-640933884, ScreenContent.CalibrateCompassTitle, false);
        // Both created once at class load.
        warningLambda = new ComposableLambda(-144534715, ScreenContent.DefaultBackButton, false);
    }
}
