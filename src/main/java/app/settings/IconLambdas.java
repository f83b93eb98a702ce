package app.settings;

import composable.ComposableLambda;

/**
 * Single shared lambda, created once at class load.
 */
public abstract class IconLambdas {
    public static final ComposableLambda emptyLambda;

    static {
        emptyLambda = new ComposableLambda(-219796455, ComponentContent.okButton, false);
    }
}
