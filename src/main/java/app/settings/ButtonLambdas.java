/*
 * Holds two shared lambdas, built once at class load, that wrap ScreenContent's LoadingText and
 * BackIcon under fixed integer keys.
 */
package app.settings;

import composable.ComposableLambda;

public abstract class ButtonLambdas {
    public static final ComposableLambda backIconLambda;
    public static final ComposableLambda loadingTextLambda;

    static {
        loadingTextLambda = new ComposableLambda(-1421067382, ScreenContent.LoadingText, false);
        backIconLambda = new ComposableLambda(-493052917, ScreenContent.BackIcon, false);
    }
}
