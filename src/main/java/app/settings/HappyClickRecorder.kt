package app.settings

import android.app.Activity
import android.content.Context
import app.core.PreferenceStore
import app.support.AppSupport
import kotlinx.coroutines.delay

/**
 * Waits 600 ms, stores the "happyclick" preference and the review flag, calls
 * requestReview and then reports `false` to [onDone].
 */
class HappyClickRecorder(private val appContext: Context, private val activity: Activity, private val onDone: (Boolean) -> Unit) {

    /**
     * Nothing is stored until the 600 ms delay ends. Cancelling during the delay leaves
     * preferences untouched and never calls onDone.
     */
    suspend fun run() {
        delay(600)
        // The !! relies on ensurePreferences having set preferences.
        PreferenceStore.run { ensurePreferences(appContext); preferences!!.edit().putBoolean("happyclick", true).apply(); setAppReview(appContext, true) }
        AppSupport.requestReview(appContext, activity)
        onDone(false)
    }
}
