// Stand-in for the AdMob mediation adapter class; only its Class object is used, as the key of an
// AdRequest's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
