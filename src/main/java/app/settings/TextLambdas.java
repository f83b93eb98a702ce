package app.settings;

import composable.ComposableLambda;

/**
 * Two shared lambdas built once at class load, each keyed.
 */
public abstract class TextLambdas {
    public static final ComposableLambda bannerActionLambda;
    public static final ComposableLambda bannerLambda;

    static {
        bannerLambda = new ComposableLambda(1318020793, ScreenContent.MoreAppsTitle, false);
        bannerActionLambda = new ComposableLambda(1902155258, ScreenContent.MoreAppsBackIcon, false);
    }
}
