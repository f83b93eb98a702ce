/*
 * Copies seven Remote Config values into SharedPreferences once a fetch task completes: four
 * strings, two booleans, and one integer parsed from a string, each under its own preference key.
 * The Context and AppRemoteConfig arrive untyped and are cast on entry, so the listener must be
 * built with those two types in that order. Before each write, init is called with the same
 * context, and every edit is committed through apply.
 */
package app.dispatch

import app.config.AppRemoteConfig
import app.core.PreferenceStore

import android.content.Context

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The Remote Config completion of DispatchCallback (its `onComplete`, which ignores `kind`): stores
 * the fetched values in the preference store. `target` is the Context and `argument` the
 * AppRemoteConfig (startup.AppInitializer) that started the fetch.
 */
class RemoteConfigCallback(
    val target: Any?,
    val argument: Any?
) : OnCompleteListener<Any?> {

    /**
     * Runs when the Task completes. Casting target and argument throws ClassCastException if they
     * are not a Context and an AppRemoteConfig.
     */
    override fun onComplete(task: Task<Any?>) {
        val context = target as Context
        val remoteConfig = argument as AppRemoteConfig
        // A failed fetch, or `isConnected` returning false, writes nothing, so values saved by an
        // earlier run stay in place. `activate()` runs first so the reads below see the fetched
        // values.
        if (task.isSuccessful) {
            if (PreferenceStore.instance.isConnected(context)) {
                // firebaseConfig is asserted non-null with !!, so a config that was never set
                // throws here before any value is stored.
                remoteConfig.firebaseConfig!!.activate()
                val bannerAdsList = remoteConfig.firebaseConfig!!.getString("banner_ads_list")
                PreferenceStore.init(context)
                // Each key gets its own edit and apply, so the seven keys are not written as one
                // unit, and a reader between two applies can see new values beside older ones.
                PreferenceStore.preferences!!.edit()
                    .putString("BANNERADSLIST", bannerAdsList)
                    .apply()
                val defaultBanner = remoteConfig.firebaseConfig!!.getString("default_banner")
                PreferenceStore.init(context)
                PreferenceStore.preferences!!.edit().putString(
                    "BANNERADSDFULT",
                    defaultBanner
                ).apply()
                val nativeAdsList = remoteConfig.firebaseConfig!!.getString("native_ads_list")
                PreferenceStore.init(context)
                PreferenceStore.preferences!!.edit()
                    .putString("NATIVEADSLIST", nativeAdsList)
                    .apply()
                val defaultNative = remoteConfig.firebaseConfig!!.getString("default_native")
                PreferenceStore.init(context)
                PreferenceStore.preferences!!.edit().putString(
                    "NATIVEADSDFULT",
                    defaultNative
                ).apply()
                val interstitialAdsShow = remoteConfig.firebaseConfig!!.getBoolean("interstitial_ads_show")
                PreferenceStore.init(context)
                PreferenceStore.preferences!!.edit().putBoolean(
                    "IsInterstitialAdsShow",
                    interstitialAdsShow
                ).apply()
                // `parseInt` throws on text that isn't a whole number. The four strings and the
                // boolean above are already applied by then, and ForceCustomUpdateRequired below
                // is then never written.
                val minForceCustomVersionCode =
                    Integer.parseInt(remoteConfig.firebaseConfig!!.getString("min_force_custom_version_code"))
                PreferenceStore.init(context)
                // Example: a remote string "42" is stored as the int 42, while "4.2" or "42 "
                // makes parseInt throw NumberFormatException before this put.
                PreferenceStore.preferences!!.edit().putInt(
                    "MinForceCustomVersionCode",
                    minForceCustomVersionCode
                ).apply()
                // This flag is read and stored last, so it is written only when every earlier step
                // succeeded.
                val forceCustomUpdateRequired =
                    remoteConfig.firebaseConfig!!.getBoolean("force_custom_update_required")
                PreferenceStore.init(context)
                PreferenceStore.preferences!!.edit()
                    .putBoolean(
                        "ForceCustomUpdateRequired",
                        forceCustomUpdateRequired
                    )
                    .apply()
            }
        }
    }
}
