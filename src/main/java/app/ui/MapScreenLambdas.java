/*
 * Holds eleven composable lambda wrappers as static final fields, each pairing a fixed int key
 * with a body from ComposableSingletons and a false flag. All are created once, when the class
 * first initialises, and every reader gets the same instance. Each body is read from
 * ComposableSingletons at that moment, so the wrapper keeps whatever that field held then. The
 * class is abstract and declares only these fields, so it is used only through them.
 */
package app.ui;

import composable.ComposableLambda;

/**
 * Static composable lambdas, one instance per body. Each int key must stay fixed and distinct,
 * because composition matches groups by key on every pass.
 */
public abstract class MapScreenLambdas {

    public static final ComposableLambda LOCATION_SCREEN = new ComposableLambda(394578937, ComposableSingletons.LocationScreen, false);

    public static final ComposableLambda REMOVE_ICON = new ComposableLambda(-1105409348, ComposableSingletons.RemoveIcon, false);

    public static final ComposableLambda SCREENSHOT_ICON = new ComposableLambda(2015177889, ComposableSingletons.ScreenshotIcon, false);

    public static final ComposableLambda OVERLAY_SECTION = new ComposableLambda(1784592583, ComposableSingletons.OverlaySection, false);

    public static final ComposableLambda THEMED_PROGRESS = new ComposableLambda(-974956142, ComposableSingletons.ThemedProgress, false);

    public static final ComposableLambda LOADING_SURFACE = new ComposableLambda(-998003401, ComposableSingletons.LoadingSurface, false);

    public static final ComposableLambda BACK_ICON = new ComposableLambda(-2037252121, ComposableSingletons.BackIcon, false);

    public static final ComposableLambda MAIN_ICON = new ComposableLambda(-466080972, ComposableSingletons.MainIcon, false);

    public static final ComposableLambda MY_LOCATION_ICON = new ComposableLambda(1088920848, ComposableSingletons.MyLocationIcon, false);

    public static final ComposableLambda LAYERS_ICON = new ComposableLambda(1754974799, ComposableSingletons.LayersIcon, false);

    public static final ComposableLambda ADD_ICON = new ComposableLambda(-1983319469, ComposableSingletons.AddIcon, false);
}
