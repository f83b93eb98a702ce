package app.ui;

import composable.ComposableLambda;

/**
 * Shared composable lambda singletons. Each int is a fixed key that must stay unique and
 * unchanged.
 */
public abstract class PreviewLambdas {

    public static final ComposableLambda INSTANCE = new ComposableLambda(340262457, ComposableSingletons.Preview, false);

    public static final ComposableLambda BUTTON_GROUP = new ComposableLambda(-477676281, ComposableSingletons.ButtonGroup, false);

    public static final ComposableLambda COLUMN_LAYOUT = new ComposableLambda(99890023, ComposableSingletons.ColumnLayout, false);
}
