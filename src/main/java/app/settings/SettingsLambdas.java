package app.settings;

import composable.ComposableLambda;

/**
 * Shared lambdas created once at class load, each with its own fixed integer key. tooltipLambda
 * and chevronLambda wrap ComponentContent buttons. The rest wrap ScreenContent members.
 */
public abstract class SettingsLambdas {
    public static final ComposableLambda badgeIconLambda;
    public static final ComposableLambda progressLambda;
    public static final ComposableLambda spacerLambda;
    public static final ComposableLambda dividerLambda;
    public static final ComposableLambda avatarLambda;
    public static final ComposableLambda chevronLambda;
    public static final ComposableLambda ribbonLambda;
    public static final ComposableLambda tooltipLambda;

    static {
        tooltipLambda = new ComposableLambda(1275775557, ComponentContent.viewOnMapButton, false);
        spacerLambda = new ComposableLambda(958689547, ScreenContent.ChoiceText, false);
        progressLambda = new ComposableLambda(-1143138998, ScreenContent.NotNowText, false);
        dividerLambda = new ComposableLambda(-71466605, ScreenContent.AllowText, false);
        avatarLambda = new ComposableLambda(-1474116594, ScreenContent.PrivacyPolicyTitle, false);
        badgeIconLambda = new ComposableLambda(-1121888851, ScreenContent.AccentBackIcon, false);
        chevronLambda = new ComposableLambda(315986300, ComponentContent.closeButton, false);
        ribbonLambda = new ComposableLambda(2030458232, ScreenContent.CopyIcon, false);
    }
}
