package app.settings;

import composable.ComposableLambda;

/**
 * Shared lambdas created once at class load, each with its own fixed integer key. Most wrap
 * ScreenContent members. footerLambda and headerLambda wrap ComponentContent buttons.
 */
public abstract class ScreenLambdas {
    public static final ComposableLambda sliderLambda;
    public static final ComposableLambda switchLambda;
    public static final ComposableLambda listLambda;
    public static final ComposableLambda toggleLambda;
    public static final ComposableLambda tabLambda;
    public static final ComposableLambda cardLambda;
    public static final ComposableLambda fabLambda;
    public static final ComposableLambda menuLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda sheetLambda;
    public static final ComposableLambda headerLambda;

    static {
        sliderLambda = new ComposableLambda(-2034998556, ScreenContent.StorageIcon, false);
        switchLambda = new ComposableLambda(-121619274, ScreenContent.LocationIcon, false);
        listLambda = new ComposableLambda(-792472825, ScreenContent.LocationPermissionSummary, false);
        toggleLambda = new ComposableLambda(-699258054, ScreenContent.StoragePermissionTitle, false);
        tabLambda = new ComposableLambda(1692590886, ScreenContent.CameraIcon, false);
        cardLambda = new ComposableLambda(342270634, ScreenContent.LastCircleDescription, false);
        fabLambda = new ComposableLambda(-945253408, ScreenContent.CameraPermissionTitle, false);
        menuLambda = new ComposableLambda(-1762562269, ScreenContent.CameraPermissionSummary, false);
        footerLambda = new ComposableLambda(1426221407, ComponentContent.shareLocationButton, false);
        sheetLambda = new ComposableLambda(-266028969, ScreenContent.StoragePermissionSummary, false);
        headerLambda = new ComposableLambda(-968084760, ComponentContent.skipButton, false);
    }
}
