/*
 * Holds one shared lambda, built once at class load, wrapping ComponentContent.okButton.
 */
package app.settings;

import composable.ComposableLambda;

public abstract class IconLambdas {
    public static final ComposableLambda okButtonLambda;

    static {
        okButtonLambda = new ComposableLambda(-219796455, ComponentContent.okButton, false);
    }
}
