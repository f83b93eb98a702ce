/*
 * Holds the title and back-icon lambdas for the more-apps screen, wrapping
 * ScreenContent.MoreAppsTitle and MoreAppsBackIcon, built once at class load.
 */
package app.settings;

import composable.ComposableLambda;

public abstract class TextLambdas {
    public static final ComposableLambda moreAppsBackIconLambda;
    public static final ComposableLambda moreAppsTitleLambda;

    static {
        moreAppsTitleLambda = new ComposableLambda(1318020793, ScreenContent.MoreAppsTitle, false);
        moreAppsBackIconLambda = new ComposableLambda(1902155258, ScreenContent.MoreAppsBackIcon, false);
    }
}
