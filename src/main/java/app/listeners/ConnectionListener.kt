/*
 * Adapts a Runnable to the billing client's state callback. Setup completion runs the task
 * whatever code the BillingResult carries, and a disconnect does nothing.
 */
package app.listeners

import app.ads2.BillingManager
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** kind 24: the billing client's connection listener; once set up it runs [task]. */
class ConnectionListener(
    val kind: Int,
    val owner: BillingManager,
    val task: Runnable
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        task.run()
    }

    override fun onBillingServiceDisconnected() {
    }
}
