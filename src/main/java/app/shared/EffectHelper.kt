package app.shared

import android.app.Activity
import android.content.Context
import app.ads2.AdLoadCallback
import app.ads2.BillingManager
import androidx.compose.ui.text.font.Font
import kotlin.jvm.internal.Ref

/**
 * Holds two small helpers for the settings composables. One fetches the billing manager kept in a
 * shared Ref or creates it lazily; the other builds a Font from a resource id.
 */
object EffectHelper {
    /**
     * The settings header's billing manager: the one the screen's DisposableEffect keeps in
     * [billingManager], or a new one (which connects) when there is none yet.
     */
    fun setupBilling(activity: Activity, billingManager: Ref.ObjectRef<*>, billingUpdatesListener: AdLoadCallback, context: Context): BillingManager {
        val ref = billingManager as Ref.ObjectRef<Any?>
        // Only a call that finds the ref empty creates a manager. Later calls return that same
        // instance, and the listener they pass is not attached to it.
        if (ref.element == null) {
            ref.element = BillingManager(activity, billingUpdatesListener)
        }
        return ref.element as BillingManager
    }

    /** The font resource [resId] (the notice dialog's title font, SettingsComposable). */
    fun font(resId: Int): Font = Font(resId)
}
