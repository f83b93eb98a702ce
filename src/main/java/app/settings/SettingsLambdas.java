/*
 * Groups the labels (choice, allow, not now, privacy policy title), the accent back and copy
 * icons, and the view-on-map and close buttons.
 */
package app.settings;

import composable.ComposableLambda;

/**
 * Shared lambdas created once at class load, each with its own fixed integer key. viewOnMapButtonLambda
 * and closeButtonLambda wrap ComponentContent buttons. The rest wrap ScreenContent members.
 */
public abstract class SettingsLambdas {
    /**
     * Public static final, so every user shares one instance per field.
     */
    public static final ComposableLambda accentBackIconLambda;
    public static final ComposableLambda notNowTextLambda;
    public static final ComposableLambda choiceTextLambda;
    public static final ComposableLambda allowTextLambda;
    public static final ComposableLambda privacyPolicyTitleLambda;
    public static final ComposableLambda closeButtonLambda;
    public static final ComposableLambda copyIconLambda;
    public static final ComposableLambda viewOnMapButtonLambda;

    static {
        // Each final field gets exactly one assignment here, which the class needs to compile; the
        // order differs from the declarations, and no assignment reads another field.
        viewOnMapButtonLambda = new ComposableLambda(1275775557, ComponentContent.viewOnMapButton, false);
        choiceTextLambda = new ComposableLambda(958689547, ScreenContent.ChoiceText, false);
        notNowTextLambda = new ComposableLambda(-1143138998, ScreenContent.NotNowText, false);
        allowTextLambda = new ComposableLambda(-71466605, ScreenContent.AllowText, false);
        privacyPolicyTitleLambda = new ComposableLambda(-1474116594, ScreenContent.PrivacyPolicyTitle, false);
        accentBackIconLambda = new ComposableLambda(-1121888851, ScreenContent.AccentBackIcon, false);
        closeButtonLambda = new ComposableLambda(315986300, ComponentContent.closeButton, false);
        copyIconLambda = new ComposableLambda(2030458232, ScreenContent.CopyIcon, false);
    }
}
