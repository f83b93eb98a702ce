package app.ui;

import composable.ComposableLambda;

/**
 * Static composable lambdas shared by every caller. Each int key identifies its lambda in
 * composition, so changing or duplicating a key breaks the match between passes.
 */
public abstract class CompassDialogLambdas {

    public static final ComposableLambda SOURCE = new ComposableLambda(-2126611363, ComposableSingletons.Section, false);

    public static final ComposableLambda SOURCE_FILE = new ComposableLambda(-1882896269, ComposableSingletons.TextStringA, false);

    public static final ComposableLambda SOURCE_LINE = new ComposableLambda(-2058326613, ComposableSingletons.ThemeSection, false);

    public static final ComposableLambda SMALL_TEXT_BUTTON = new ComposableLambda(1712719128, TextButtonContent.SMALL_TEXT_BUTTON, false);

    public static final ComposableLambda TEXT_STRING_B = new ComposableLambda(773648800, ComposableSingletons.TextStringB, false);

    public static final ComposableLambda PRIMARY_TEXT_BUTTON = new ComposableLambda(-100119662, TextButtonContent.PRIMARY_TEXT_BUTTON, false);

    public static final ComposableLambda TEXT_STRING_C = new ComposableLambda(-1772510311, ComposableSingletons.TextStringC, false);

    public static final ComposableLambda TEXT_STRING_D = new ComposableLambda(21675034, ComposableSingletons.TextStringD, false);

    public static final ComposableLambda DEFAULT_TEXT_BUTTON = new ComposableLambda(-1935234053, TextButtonContent.DEFAULT_TEXT_BUTTON, false);

    public static final ComposableLambda TEXT_STRING_E = new ComposableLambda(1289791828, ComposableSingletons.TextStringE, false);
}
