/*
 * Holds five shared lambdas built once when the class loads: three wrap the ComponentContent cards
 * for address, longitude and latitude, and two wrap ScreenContent's BackButton and
 * MyLocationTitle, each under its own fixed integer key.
 */
package app.settings;

import composable.ComposableLambda;

public abstract class ItemLambdas {
    public static final ComposableLambda addressCardLambda;
    public static final ComposableLambda backButtonLambda;
    public static final ComposableLambda myLocationTitleLambda;
    public static final ComposableLambda longitudeCardLambda;
    public static final ComposableLambda latitudeCardLambda;

    static {
        addressCardLambda = new ComposableLambda(917675829, ComponentContent.addressCard, false);
        backButtonLambda = new ComposableLambda(1067065277, ScreenContent.BackButton, false);
        myLocationTitleLambda = new ComposableLambda(1741915644, ScreenContent.MyLocationTitle, false);
        longitudeCardLambda = new ComposableLambda(-314455466, ComponentContent.longitudeCard, false);
        latitudeCardLambda = new ComposableLambda(-1787842259, ComponentContent.latitudeCard, false);
    }
}
