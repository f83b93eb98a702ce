/*
 * Reports whether the remove-ads purchase is held by asking PremiumStatus.isPremium with the given
 * context.
 */
package app.core

import android.content.Context

/** ToolsContent's purchase gate: the stored remove-ads purchase (pref "RemoveAdsall"), as PremiumStatus reads it. */
object PurchaseStatus {
    fun isPurchased(context: Context): Boolean = PremiumStatus.isPremium(context)
}
