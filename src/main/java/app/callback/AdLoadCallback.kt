package app.callback

// The settings screen's name for the billing listener (SettingsDialogHost, SettingsLayout).
typealias AdLoadCallback = app.ads2.BillingUpdatesListener
