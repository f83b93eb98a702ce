// Stand-in for Play Billing: AcknowledgePurchaseParams (the purchase token) under the invented name TokenParams(kind).
package app.purchases

class TokenParams(val kind: Int) {
    var token: String? = null
}
