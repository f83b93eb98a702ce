package app.ads2

// The settings screen's name for the billing listener (BillingSetupAction).
typealias AdLoadCallback = BillingUpdatesListener
