/*
 * Collects the rating dialog's two actions on one object, so callers need no instance.
 */
package app.settings

import ads.PromoApps
import android.app.Activity
import android.content.Context
import app.core.PreferenceStore

/**
 * GoogleRedirectDialog's store calls: rateApp opens the app's store page (PromoApps.openAppStore with the given
 * referrer kind, MARKET = 0 the plain one); storeRatedValue keeps that the user answered the dialog (pref "rated").
 */
object RateUsDialog {
    const val MARKET = 0

    fun rateApp(activity: Activity, packageName: String?, type: Int) {
        // A null package name makes the call do nothing: no store page opens and no error is
        // raised.
        if (packageName != null) PromoApps.openAppStore(activity, type, packageName)
    }

    fun storeRatedValue(context: Context, rated: Boolean) {
        // ensureLoaded must run first because the next line dereferences preferences with !!.
        // apply then saves in the background.
        PreferenceStore.instance.ensureLoaded(context)
        PreferenceStore.instance.preferences!!.edit().putBoolean("rated", rated).apply()
    }
}
