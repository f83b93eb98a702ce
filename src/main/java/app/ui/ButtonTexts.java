package app.ui;

import composable.ComposableLambda;

/**
 * The button labels AddressLockLambda uses, under the name it calls them by. accentButtonText is
 * ComposeLambdaHolderB.SMALL_TEXT_BUTTON (same key, same TextButtonContent): it moves there once
 * ComposeLambdaHolderB compiles (it waits for ComposableSingletons).
 */
public final class ButtonTexts {
    public static final ComposableLambda accentButtonText = new ComposableLambda(1712719128, TextButtonContent.Companion.getSMALL_TEXT_BUTTON(), false);

    private ButtonTexts() {
    }
}
