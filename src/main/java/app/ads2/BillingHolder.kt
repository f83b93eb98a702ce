package app.ads2

// CleanupHandle's name for the billing manager it closes.
typealias BillingHolder = BillingManager
