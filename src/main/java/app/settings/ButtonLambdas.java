package app.settings;

import composable.ComposableLambda;

/**
 * Two shared lambdas built once at class load; assignment order is irrelevant.
 */
public abstract class ButtonLambdas {
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda titleLambda;

    static {
        titleLambda = new ComposableLambda(-1421067382, ScreenContent.LoadingText, false);
        subtitleLambda = new ComposableLambda(-493052917, ScreenContent.BackIcon, false);
    }
}
