/*
 * Runs startup in one call: the ads SDK starts, Remote Config gets its in-app defaults, and a
 * fetch starts. The fetch result arrives later on a callback that is given both the context and
 * this initializer.
 */
package startup

import android.content.Context
import app.dispatch.RemoteConfigCallback
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Starts what the app needs at launch: the ads SDK, and Remote Config with its defaults. The fetch
 * completes in RemoteConfigCallback (DispatchCallback's completion), which stores the values in
 * PreferenceStore.
 */
class AppInitializer {
    /**
     * Null until initialize runs, then the Remote Config singleton.
     */
    var firebaseConfig: FirebaseRemoteConfig? = null

    fun initialize(context: Context) {
        MobileAds.initialize(context)
        firebaseConfig = FirebaseRemoteConfig.getInstance()
        // Defaults come first so that keys read before, or without, a successful fetch fall back
        // to these values.
        firebaseConfig!!.setDefaultsAsync(defaults)
        // fetch does not activate the fetched values by itself; what happens on completion is left
        // to RemoteConfigCallback.
        firebaseConfig!!.fetch().addOnCompleteListener(RemoteConfigCallback(context, this))
    }

    companion object {
        var instance: AppInitializer? = null

        // Each default is what the reader of its preference falls back to: the promo code list and
        // "ac" (ads.PromoApps, ads.SettingsAction), version code 22 (app.ui.ActivityCallback).
        // Nothing reads the banner list or the two flags.
        val defaults = mapOf<String, Any>(
            "banner_ads_list" to "ac,cal,fl,mg,al,fa,st,sw,mi",
            "default_banner" to "ac",
            "native_ads_list" to "ac,cal,fl,mg,al,fa,st,sw,mi",
            "default_native" to "ac",
            "interstitial_ads_show" to true,
            "min_force_custom_version_code" to "22",
            "force_custom_update_required" to false
        )
    }
}
