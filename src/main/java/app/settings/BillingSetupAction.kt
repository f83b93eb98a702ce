package app.settings

import android.app.Activity
import android.content.Context
import app.ads2.AdLoadCallback
import app.ads2.BillingTask
import app.shared.EffectHelper
import kotlin.jvm.internal.Ref

/**
 * Runs the billing setup for [activity] with the shared billing manager reference and listener,
 * then kind 0 buys remove-ads and any other kind restores past purchases.
 */
class BillingSetupAction(
    private val activity: Activity,
    private val billingManager: Ref.ObjectRef<*>,
    private val billingUpdatesListener: AdLoadCallback,
    private val context: Context,
    private val kind: Int
) : () -> Unit {
    /**
     * The billing manager is passed as a shared Ref, so every caller holding that Ref sees the
     * same holder.
     */
    override fun invoke() {
        when (kind) {
            0 -> BillingTask(EffectHelper.setupBilling(activity, billingManager, billingUpdatesListener, context), 2).run()
            else -> BillingTask(EffectHelper.setupBilling(activity, billingManager, billingUpdatesListener, context), 1).run()
        }
    }
}
