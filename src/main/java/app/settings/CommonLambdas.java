package app.settings;

import composable.ComposableLambda;

/**
 * settingsTitleLambda is the top bar title and settingsBackIconLambda the icon button content used by
 * ContentLambda.
 */
public abstract class CommonLambdas {
    public static final ComposableLambda settingsBackIconLambda;
    public static final ComposableLambda settingsTitleLambda;

    static {
        settingsTitleLambda = new ComposableLambda(-393324400, ScreenContent.SettingsTitle, false);
        settingsBackIconLambda = new ComposableLambda(-534726959, ScreenContent.SettingsBackIcon, false);
    }
}
