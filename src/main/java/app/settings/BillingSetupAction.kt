package app.settings

import android.app.Activity
import android.content.Context
import app.ads2.AdLoadCallback
import app.shared.EffectHelper
import kotlin.jvm.internal.Ref

/**
 * Runs the billing setup for [activity] with the shared billing manager reference and listener.
 *
 * Both kinds of this action behave the same.
 */
class BillingSetupAction(
    private val activity: Activity,
    private val billingManager: Ref.ObjectRef<*>,
    private val billingUpdatesListener: AdLoadCallback,
    private val context: Context,
    private val kind: Int
) : () -> Unit {
    /**
     * Both kinds make the same call. The billing manager is passed as a shared Ref, so every
     * caller holding that Ref sees the same holder.
     */
    override fun invoke() {
        when (kind) {
            0 -> EffectHelper.setupBilling(activity, billingManager, billingUpdatesListener, context)
            else -> EffectHelper.setupBilling(activity, billingManager, billingUpdatesListener, context)
        }
    }
}
