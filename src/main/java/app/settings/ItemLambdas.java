package app.settings;

import composable.ComposableLambda;

/**
 * Shared lambdas, each created once when the class loads with a fixed integer key. Callers reuse
 * these instances instead of allocating new ones.
 */
public abstract class ItemLambdas {
    public static final ComposableLambda rowLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda badgeLambda;
    public static final ComposableLambda tileLambda;

    static {
        rowLambda = new ComposableLambda(917675829, ComponentContent.addressCard, false);
        iconLambda = new ComposableLambda(1067065277, ScreenContent.BackButton, false);
        dialogLambda = new ComposableLambda(1741915644, ScreenContent.MyLocationTitle, false);
        badgeLambda = new ComposableLambda(-314455466, ComponentContent.longitudeCard, false);
        tileLambda = new ComposableLambda(-1787842259, ComponentContent.latitudeCard, false);
    }
}
