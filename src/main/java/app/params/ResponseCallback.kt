/*
 * Lets an acknowledge request be issued with a listener whose body is empty, so no response code
 * leads to any further step.
 */
package app.params

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

/** kind 9: the acknowledge listener; the result is not used. */
class ResponseCallback(val kind: Int) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
    }
}
