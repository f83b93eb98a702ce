/*
 * Holds three static final composable lambda wrappers around TextButtonContent's button bodies.
 * Each is built once, when the class initialises, from a fixed int key, the body read from the
 * companion, and a false flag.
 */
package app.ui;

import composable.ComposableLambda;

/**
 * The button labels AddressLockLambda and ScreenContentLambda use, under the names they call them by. accentButtonText,
 * primaryButtonText and secondaryButtonText are CompassDialogLambdas' SMALL_TEXT_BUTTON, PRIMARY_TEXT_BUTTON and
 * DEFAULT_TEXT_BUTTON (same keys, same TextButtonContent); CompassDialogLambdas is not in the build.
 */
public final class ButtonTexts {
    public static final ComposableLambda accentButtonText = new ComposableLambda(1712719128, TextButtonContent.Companion.getSMALL_TEXT_BUTTON(), false);
    public static final ComposableLambda primaryButtonText = new ComposableLambda(-100119662, TextButtonContent.Companion.getPRIMARY_TEXT_BUTTON(), false);
    public static final ComposableLambda secondaryButtonText = new ComposableLambda(-1935234053, TextButtonContent.Companion.getDEFAULT_TEXT_BUTTON(), false);

    /**
     * The private, empty constructor keeps other classes from creating instances, so only the
     * static fields are used.
     */
    private ButtonTexts() {
    }
}
