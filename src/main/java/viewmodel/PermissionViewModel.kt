package viewmodel

/** The main screen's permission view model is the app's deny-permission view model. */
typealias PermissionViewModel = app.core.DenyPermissionViewModel
