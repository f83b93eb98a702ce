// Stand-in for Play Billing: BillingFlowParams.SubscriptionUpdateParams under the invented name ParamsHolder(kind).
package app.params

class ParamsHolder(val kind: Int) {
    var primary: Any? = null
    var mode: Int = 0
    var secondary: Any? = null
}
