// Stand-in for Play Billing: BillingResults, the library's fixed results (k service disconnected, f developer error,
// l service timeout).
package com.android.billingclient.api

object A_2 {
    @JvmField val k: BillingResult = BillingResult.of(-1, "Service connection is disconnected.")
    @JvmField val f: BillingResult = BillingResult.of(5, "Invalid product type.")
    @JvmField val l: BillingResult = BillingResult.of(-3, "Timeout communicating with service.")
}
