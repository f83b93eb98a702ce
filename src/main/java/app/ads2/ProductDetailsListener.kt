/*
 * Receives product details and purchase query results for BillingManager. When details arrive in
 * a(), the first product is wrapped into product details params. Billing flow params are then
 * built with no upgrade or replacement data, and the purchase flow is launched on the owner's
 * activity. onPurchasesResult stores the remove-ads flag on success and forwards the purchases to
 * BillingManager.onPurchasesUpdated, which sets the flag again and acknowledges them.
 */
package app.ads2

import app.builders.ParamsBuilder
import app.params.ParamsHolder
import app.core.PreferenceStore

import android.text.TextUtils

import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.google.common.collect.ImmutableList

import java.util.ArrayList

class ProductDetailsListener(val owner: BillingManager) : com.android.billingclient.api.i_2, com.android.billingclient.api.PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: com.android.billingclient.api.BillingResult, purchases: List<Purchase>) = onPurchasesResult(result, purchases)

    /**
     * An empty details list launches nothing and produces no callback.
     */
    override fun a(list: ArrayList<*>) {
        if (!list.isEmpty()) {
            val paramsBuilder = ParamsBuilder(5, false)
            val details = list[0]!! as com.android.billingclient.api.h_2
            paramsBuilder.primary = details
            // The offer token is set only when offer details exist. A product without it keeps
            // secondary unset.
            if (details.a() != null) {
                val offerToken = details.a()!!.c
                if (offerToken != null) {
                    paramsBuilder.secondary = offerToken
                }
            }

            zzbe.zzc(
                paramsBuilder.primary as com.android.billingclient.api.h_2?,
                "ProductDetails is required for constructing ProductDetailsParams."
            )
            // A non-null h on the details requires an offer token. zzbe.zzc checks that secondary
            // is present.
            if ((paramsBuilder.primary as com.android.billingclient.api.h_2).h != null) {
                zzbe.zzc(
                    paramsBuilder.secondary as String?,
                    "offerToken is required for constructing ProductDetailsParams for subscriptions."
                )
            }

            val paramsList = ImmutableList.of(com.android.billingclient.api.c_2(paramsBuilder))
            val detailsParams = ArrayList(paramsList)
            val hasDetails = !detailsParams.isEmpty()
            if (!hasDetails) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }

            // Each params entry goes through an x_2 action before the flow params are filled.
            detailsParams.forEach(com.android.billingclient.api.x_2())

            val flowParams = com.android.billingclient.api.d_2()
            // With the single entry built above, a depends on whether d() on that entry's a
            // returns a non-empty value.
            flowParams.a = hasDetails && !detailsParams[0].a.d().isEmpty()
            flowParams.b = null
            flowParams.c = null

            // Both fields tested here are null, so tokenOrIdSet is 0 and externalIdSet is false.
            // The both-set exception is therefore not thrown.
            val tokenOrIdSet = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
            val externalIdSet = !TextUtils.isEmpty(null)
            if (tokenOrIdSet != 0 && externalIdSet) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }

            // The update params carry no old purchase and use mode 0.
            val updateParams = ParamsHolder(6)
            updateParams.primary = null
            updateParams.mode = 0
            updateParams.secondary = null
            flowParams.d = updateParams
            flowParams.f = ArrayList<Any?>()
            flowParams.g = false
            flowParams.e = zzco.zzk(detailsParams)

            // Launches the purchase flow on the owner's activity. The result comes back through
            // BillingManager.onPurchasesUpdated.
            owner.billingClient.d(owner.activity, flowParams)
        }
    }

    fun onPurchasesResult(billingResult: com.android.billingclient.api.e_2, list: List<*>) {
        // A non-zero response code is dropped here, so onPurchaseNotCompleted is not called for
        // query failures.
        if (billingResult.a == 0) {
            if (!list.isEmpty() && (list[0] as Purchase).c.optInt("purchaseState", 1) != 4) {
                val store = PreferenceStore.instance
                val context = owner.activity
                store.ensureLoaded(context)
                val preferences = store.preferences!!
                val editor = preferences.edit()
                editor.putBoolean("RemoveAdsall", true)
                editor.apply()
                owner.billingUpdatesListener.onAdsRemoved()
            }
            // This forwards to onPurchasesUpdated, which checks the same first purchase and so
            // writes the flag and calls onAdsRemoved a second time.
            owner.onPurchasesUpdated(billingResult, list as List<Purchase>)
        }
    }
}
