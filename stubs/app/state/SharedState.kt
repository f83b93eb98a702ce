// Stand-in for Play Billing: PendingPurchasesParams (one-time products enabled) under the invented name SharedState(kind).
package app.state

typealias SharedState = com.android.billingclient.api.PendingPurchasesParams
