/*
 * Supplies a permission screen's parts: an icon, a title and a summary for each of camera, storage
 * and location, plus a share-location button and a skip button.
 */
package app.settings;

import composable.ComposableLambda;

/**
 * Shared lambdas created once at class load, each with its own fixed integer key. Most wrap
 * ScreenContent members. shareLocationButtonLambda and skipButtonLambda wrap ComponentContent buttons.
 */
public abstract class ScreenLambdas {
    /**
     * Fields are public static final, so every caller gets the same instance of each.
     */
    public static final ComposableLambda storageIconLambda;
    public static final ComposableLambda locationIconLambda;
    public static final ComposableLambda locationSummaryLambda;
    public static final ComposableLambda storageTitleLambda;
    public static final ComposableLambda cameraIconLambda;
    public static final ComposableLambda locationTitleLambda;
    public static final ComposableLambda cameraTitleLambda;
    public static final ComposableLambda cameraSummaryLambda;
    public static final ComposableLambda shareLocationButtonLambda;
    public static final ComposableLambda storageSummaryLambda;
    public static final ComposableLambda skipButtonLambda;

    static {
        // Every final field must be assigned exactly once in this block or the class does not
        // compile; the assignments do not follow the declaration order, which does not matter
        // because none reads another field.
        storageIconLambda = new ComposableLambda(-2034998556, ScreenContent.StorageIcon, false);
        locationIconLambda = new ComposableLambda(-121619274, ScreenContent.LocationIcon, false);
        locationSummaryLambda = new ComposableLambda(-792472825, ScreenContent.LocationPermissionSummary, false);
        storageTitleLambda = new ComposableLambda(-699258054, ScreenContent.StoragePermissionTitle, false);
        cameraIconLambda = new ComposableLambda(1692590886, ScreenContent.CameraIcon, false);
        locationTitleLambda = new ComposableLambda(342270634, ScreenContent.LocationPermissionTitle, false);
        cameraTitleLambda = new ComposableLambda(-945253408, ScreenContent.CameraPermissionTitle, false);
        cameraSummaryLambda = new ComposableLambda(-1762562269, ScreenContent.CameraPermissionSummary, false);
        shareLocationButtonLambda = new ComposableLambda(1426221407, ComponentContent.shareLocationButton, false);
        storageSummaryLambda = new ComposableLambda(-266028969, ScreenContent.StoragePermissionSummary, false);
        skipButtonLambda = new ComposableLambda(-968084760, ComponentContent.skipButton, false);
    }
}
