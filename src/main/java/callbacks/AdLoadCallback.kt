package callbacks

// The settings dialog's name for the billing listener (PermissionEffectLambda).
typealias AdLoadCallback = app.ads2.BillingUpdatesListener
