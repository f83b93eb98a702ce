package app.ui;

import composable.ComposableLambda;

/**
 * Shared composable lambdas. The int keys must stay fixed and distinct.
 */
public abstract class PageLambdas {

    public static final ComposableLambda INSTANCE = new ComposableLambda(-1113211102, ComposableSingletons.EmptyContent, false);

    public static final ComposableLambda IMAGE_CONTENT = new ComposableLambda(1037082589, ComposableSingletons.ImageContent, false);

    public static final ComposableLambda DEFAULT_SECTION = new ComposableLambda(432880171, ComposableSingletons.DefaultSection, false);
}
