// Stand-in for Play Billing: the runnable queryPurchasesAsync posts for a query that outlives its timeout
// (answers SERVICE_TIMEOUT with no purchases), under the invented name TimeoutAction(kind, client, listener).
package app.handlers

import com.android.billingclient.api.A_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResponseListener

class TimeoutAction(val kind: Int, val client: BillingClient, val listener: PurchasesResponseListener) : Runnable {
    override fun run() { listener.onQueryPurchasesResponse(A_2.l, emptyList()) }
}
