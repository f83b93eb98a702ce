/*
 * Reacts to three billing callbacks: readiness starts a product query, ads removal needs no work
 * here, and an unfinished purchase raises an alert.
 */
package app.settings

import android.app.Activity
import android.app.AlertDialog
import app.ads2.BillingManager
import app.ads2.BillingUpdatesListener
import app.ads2.PurchaseHistoryListener
import app.builders.ParamsBuilder
import com.google.common.collect.ImmutableList
import kotlin.jvm.internal.Ref

/**
 * The settings screen's billing listener (its AdLoadCallback). Once the manager in [billingManager]
 * is connected it asks for the remove-ads product, whose price and currency the header shows; a
 * purchase flow that ends without a purchase shows the purchase-failed dialog.
 */
class RemoveAdsListener(
    private val activity: Activity,
    private val billingManager: Ref.ObjectRef<*>
) : BillingUpdatesListener {
    override fun onBillingReady() {
        // The ref is read only when billing becomes ready, not at construction, so a manager
        // stored in it later is still found. While the ref is empty, no query is sent.
        val manager = billingManager.element as BillingManager? ?: return
        // The builder is given the product id and the "inapp" type before build, and the query
        // list holds just this one product.
        val productBuilder = ParamsBuilder(6, false)
        productBuilder.primary = "com.briletia.compass.offline.direction.removeads"
        productBuilder.secondary = "inapp"
        val paramsBuilder = com.android.billingclient.api.j()
        paramsBuilder.a(ImmutableList.of(productBuilder.build()))
        // The answer goes to a PurchaseHistoryListener bound to the activity, not back to this
        // listener.
        manager.billingClient.e(com.android.billingclient.api.j(paramsBuilder), PurchaseHistoryListener(activity))
    }

    // RemoveAdsall is stored by then; the ad gates read it.
    override fun onAdsRemoved() {
    }

    override fun onPurchaseNotCompleted() {
        // The alert is created and shown at once and is not kept. Its OK button hands the activity
        // to PurchaseFailedClickListener.
        AlertDialog.Builder(activity)
            .setTitle(R.string.notice_title)
            .setMessage(R.string.notice_message)
            .setPositiveButton(R.string.button_ok, PurchaseFailedClickListener(activity))
            .show()
    }
}
