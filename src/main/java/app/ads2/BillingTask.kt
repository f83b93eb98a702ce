/*
 * Runs one billing step for BillingManager, chosen by kind, from a single Runnable class. Kind 0
 * reports readiness. Kind 1 queries existing in-app purchases, and its outcome always reaches
 * ProductDetailsListener.onPurchasesResult. Any other kind queries details for the remove-ads
 * product, and the result reaches ProductDetailsListener.a, which starts the purchase flow.
 */
package app.ads2

import app.builders.ParamsBuilder
import app.handlers.TimeoutAction

import android.text.TextUtils

import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import com.google.common.collect.ImmutableList

// kind 0: connection callback, 1: query in-app purchases, otherwise: query the remove-ads product.
class BillingTask(
    val owner: BillingManager,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                owner.billingUpdatesListener.onBillingReady()
            }

            1 -> {
                val listener = ProductDetailsListener(this.owner)
                val billingClient = this.owner.billingClient
                // When billingClient.c() is false, no query is made. The A_2.k result is logged
                // through w(2, 9, ...) and passed to the listener along with the list from
                // zzco.zzl().
                if (!billingClient.c()) {
                    val notReady = com.android.billingclient.api.A_2.k
                    billingClient.w(2, 9, notReady)
                    listener.onPurchasesResult(notReady, zzco.zzl())
                    return
                }

                if (TextUtils.isEmpty("inapp")) {
                    zze.zzl("BillingClient", "Please provide a valid product type.")
                    val invalidType = com.android.billingclient.api.A_2.f
                    billingClient.w(50, 9, invalidType)
                    listener.onPurchasesResult(invalidType, zzco.zzl())
                    return
                }

                // The l_2 query is handed to b_2.g with a 30000 ms (30 s) limit and a
                // TimeoutAction for the same client and listener. When g returns null, the h()
                // result is logged under code 25 and reported with the zzco.zzl() list.
                if (com.android.billingclient.api.b_2.g(
                        com.android.billingclient.api.l_2(billingClient, listener),
                        30000L,
                        TimeoutAction(5, billingClient, listener),
                        billingClient.u(),
                        billingClient.k()
                    ) == null
                ) {
                    val result = billingClient.h()
                    billingClient.w(25, 9, result)
                    listener.onPurchasesResult(result, zzco.zzl())
                }
            }

            else -> {
                // One product, this fixed identifier of type "inapp", is the only item in the
                // query.
                val productBuilder = ParamsBuilder(6, false)
                productBuilder.primary = "com.briletia.compass.offline.direction.removeads"
                productBuilder.secondary = "inapp"
                val products = ImmutableList.of(productBuilder.build())

                val paramsBuilder = com.android.billingclient.api.j()
                paramsBuilder.a(products)
                // paramsBuilder.a is set by a(products) just above. The check guards the
                // j(paramsBuilder) construction that follows.
                if (paramsBuilder.a == null) {
                    throw IllegalArgumentException("Product list must be set to a non empty list.")
                }
                val params = com.android.billingclient.api.j(paramsBuilder)

                val listener = ProductDetailsListener(owner)
                // Details come back to ProductDetailsListener.a, which launches the purchase flow
                // for the first product returned.
                owner.billingClient.e(params, listener)
            }
        }
    }
}
