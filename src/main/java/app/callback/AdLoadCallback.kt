package app.callback

// The settings screen's name for the billing listener (ConsentScreenHost, ConsentScreenLayout).
typealias AdLoadCallback = app.ads2.BillingUpdatesListener
