/*
 * Holds ten composable lambda wrappers as static final fields, each built once when the class
 * initialises from a fixed int key, a body and a false flag. Seven bodies are read from
 * ComposableSingletons and three, the text buttons, from TextButtonContent's static fields. Each
 * body is read at initialisation, so a wrapper keeps whatever its source field held then. The
 * class is abstract with no instance members, so callers use only its static fields.
 */
package app.ui;

import composable.ComposableLambda;

/**
 * Static composable lambdas shared by every caller. Each int key identifies its lambda in
 * composition, so changing or duplicating a key breaks the match between passes.
 */
public abstract class CompassDialogLambdas {

    public static final ComposableLambda EDITOR_SCREEN = new ComposableLambda(-2126611363, ComposableSingletons.EditorScreen, false);

    public static final ComposableLambda NO_FLASH_TITLE = new ComposableLambda(-1882896269, ComposableSingletons.NoFlashTitle, false);

    public static final ComposableLambda THEME_SECTION = new ComposableLambda(-2058326613, ComposableSingletons.ThemeSection, false);

    public static final ComposableLambda SMALL_TEXT_BUTTON = new ComposableLambda(1712719128, TextButtonContent.SMALL_TEXT_BUTTON, false);

    public static final ComposableLambda NO_SENSOR_TEXT = new ComposableLambda(773648800, ComposableSingletons.NoSensorText, false);

    public static final ComposableLambda PRIMARY_TEXT_BUTTON = new ComposableLambda(-100119662, TextButtonContent.PRIMARY_TEXT_BUTTON, false);

    public static final ComposableLambda NO_INTERNET_TITLE = new ComposableLambda(-1772510311, ComposableSingletons.NoInternetTitle, false);

    public static final ComposableLambda NO_INTERNET_TEXT = new ComposableLambda(21675034, ComposableSingletons.NoInternetText, false);

    public static final ComposableLambda DEFAULT_TEXT_BUTTON = new ComposableLambda(-1935234053, TextButtonContent.DEFAULT_TEXT_BUTTON, false);

    public static final ComposableLambda NO_FLASH_TEXT = new ComposableLambda(1289791828, ComposableSingletons.NoFlashText, false);
}
