package model

/** GeoCameraActivity's name for the location view model, app.core.LocationViewModel. */
typealias LocationViewModel = app.core.LocationViewModel
