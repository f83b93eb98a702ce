/*
 * Holds three shared composable lambdas, each built once when the class loads, from a fixed
 * integer key and a ComposableSingletons block.
 */
package app.ui;

import composable.ComposableLambda;

public abstract class PageLambdas {

    public static final ComposableLambda EMPTY_CONTENT = new ComposableLambda(-1113211102, ComposableSingletons.EmptyContent, false);

    public static final ComposableLambda PAGE_SURFACE = new ComposableLambda(1037082589, ComposableSingletons.PageSurface, false);

    public static final ComposableLambda PAGE_SECTION = new ComposableLambda(432880171, ComposableSingletons.PageSection, false);
}
