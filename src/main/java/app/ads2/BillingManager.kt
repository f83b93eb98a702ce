/*
 * Connects to Google Play Billing and handles purchase updates for a remove-ads purchase. The init
 * block builds the client with this object as its purchase listener. It then starts the connection
 * with a BillingTask of kind 0, which tells billingUpdatesListener that billing is ready. Later
 * purchase results arrive at onPurchasesUpdated, either from the billing client or forwarded by
 * ProductDetailsListener.onPurchasesResult. A successful result stores the "RemoveAdsall" flag,
 * notifies the listener and acknowledges purchases that still need it. Every other response code
 * ends in onPurchaseNotCompleted.
 */
package app.ads2

import app.listeners.ConnectionListener
import app.params.ResponseCallback
import app.core.PreferenceStore
import app.purchases.TokenParams
import app.state.SharedState

import android.app.Activity

import com.android.billingclient.api.Purchase

class BillingManager(
    val activity: Activity,
    val billingUpdatesListener: BillingUpdatesListener
) : com.android.billingclient.api.PurchasesUpdatedListener {
    /**
     * Assigned once in init. BillingTask and ProductDetailsListener reach it through their owner
     * reference to query products, launch the purchase flow and acknowledge purchases.
     */
    val billingClient: com.android.billingclient.api.b_2
    var adsRemoved: Boolean = false

    init {
        val builder = com.android.billingclient.api.a_2(activity)
        builder.b = SharedState(17)
        builder.c = this
        if (builder.c == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.b == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val client: com.android.billingclient.api.b_2
        if (builder.c != null) {
            val pendingParams = builder.b as SharedState
            val listener = builder.c as BillingManager
            // Only builder.a() decides whether the client is a v_2 or a b_2. Both get the same
            // pending-purchase state, activity and listener.
            client = if (builder.a()) {
                com.android.billingclient.api.v_2(pendingParams, activity, listener)
            } else {
                com.android.billingclient.api.b_2(pendingParams, activity, listener)
            }
        } else {
            val pendingParams = builder.b as SharedState
            client = if (builder.a()) {
                com.android.billingclient.api.v_2(pendingParams, activity)
            } else {
                com.android.billingclient.api.b_2(pendingParams, activity)
            }
        }
        billingClient = client
        // Kind 0 makes the task call onBillingReady. It is wrapped in ConnectionListener and
        // handed to billingClient.f, so readiness is reported only after the connection callback
        // fires.
        val setupTask = BillingTask(this, 0)
        billingClient.f(ConnectionListener(24, this, setupTask))
    }

    override fun onPurchasesUpdated(
        billingResult: com.android.billingclient.api.e_2,
        list: List<Purchase>?
    ) {
        // In Play Billing, response code 0 means OK. Only an OK result with a list present leads
        // to storing the flag and acknowledging.
        val responseCode = billingResult.a
        val listener = billingUpdatesListener
        if (responseCode == 0 && list != null) {
            // Only the first purchase decides the remove-ads flag. A missing purchaseState
            // defaults to 1, so that purchase counts as complete rather than as state 4.
            if (!list.isEmpty() && (list[0] as Purchase).c.optInt("purchaseState", 1) != 4) {
                val store = PreferenceStore.instance
                val context: Activity = this.activity
                // ensureLoaded runs before preferences is read, so the editor writes to the loaded
                // store.
                store.ensureLoaded(context)
                val preferences = store.preferences!!
                val editor = preferences.edit()
                editor.putBoolean("RemoveAdsall", true)
                editor.apply()
                listener.onAdsRemoved()
            }
            for (item in list) {
                val purchaseJson = (item as Purchase).c
                // Acknowledge every non-pending purchase that is not yet acknowledged.
                if (purchaseJson.optInt("purchaseState", 1) != 4 && !purchaseJson.optBoolean(
                        "acknowledged",
                        true
                    )
                ) {
                    // The token comes from the "token" key and falls back to "purchaseToken" when
                    // that key is absent.
                    val token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"))
                    if (token == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val ackParams = TokenParams(2)
                    ackParams.token = token
                    // Sends an acknowledgement for this token. The outcome goes to
                    // ResponseCallback(9), not back to this class.
                    billingClient.a(
                        ackParams,
                        ResponseCallback(9)
                    )
                }
            }
        } else if (responseCode == 1) {
            // Codes 1 and 4 and every other non-OK code lead to the same call, so the listener
            // cannot tell them apart.
            listener.onPurchaseNotCompleted()
        } else if (responseCode == 4) {
            listener.onPurchaseNotCompleted()
        } else {
            listener.onPurchaseNotCompleted()
        }
    }
}
