/*
 * No default bodies, so each screen that implements it must handle all three outcomes.
 */
package app.ads2

/**
 * What the billing manager tells the screen that created it: the client is connected, the
 * remove-ads purchase is stored, or a purchase flow ended without one.
 */
interface BillingUpdatesListener {
    fun onBillingReady()
    fun onAdsRemoved()
    fun onPurchaseNotCompleted()
}
