package app.settings;

import composable.ComposableLambda;

/**
 * primaryLambda is the top bar title and secondaryLambda the icon button content used by
 * ContentLambda.
 */
public abstract class CommonLambdas {
    public static final ComposableLambda secondaryLambda;
    public static final ComposableLambda primaryLambda;

    static {
        primaryLambda = new ComposableLambda(-393324400, ScreenContent.SettingsTitle, false);
        secondaryLambda = new ComposableLambda(-534726959, ScreenContent.SettingsBackIcon, false);
    }
}
