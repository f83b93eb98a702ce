// Stand-in for Play Billing: the Callable queryPurchasesAsync submits for in-app products; it asks the stand-in client.
package com.android.billingclient.api

class l_2(val client: BillingClient, val listener: PurchasesResponseListener) : java.util.concurrent.Callable<Any?> {
    override fun call(): Any? {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), listener)
        return null
    }
}
