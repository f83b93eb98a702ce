/*
 * Reads the stored flag on each call, so a purchase counts at the next check.
 */
package app.core

import android.content.Context

/** The settings header's purchase gate: the stored remove-ads purchase (pref "RemoveAdsall"), as the other gates read it. */
object PremiumStatus {
    fun isPremium(context: Context): Boolean = PreferenceStore.getRemoveAdsAll(context)
}
