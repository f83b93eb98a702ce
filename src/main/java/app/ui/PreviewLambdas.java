/*
 * Holds three shared composable lambdas, each built once when the class loads, from a fixed
 * integer key and a ComposableSingletons block.
 */
package app.ui;

import composable.ComposableLambda;

public abstract class PreviewLambdas {

    public static final ComposableLambda PREVIEW = new ComposableLambda(340262457, ComposableSingletons.Preview, false);

    public static final ComposableLambda LOGGER_THEME = new ComposableLambda(-477676281, ComposableSingletons.LoggerTheme, false);

    public static final ComposableLambda CENTERED_PROGRESS = new ComposableLambda(99890023, ComposableSingletons.CenteredProgress, false);
}
