package app.consent

// DismissCallback(manager, 2) is the consent-form dismiss listener of app.ads2 under another name.
typealias DismissCallback = app.ads2.ConsentFormDismissListener
