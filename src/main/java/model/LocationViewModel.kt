package model

/** Build A's name for the location view model (GeoCameraActivity): build B's app.core.LocationViewModel. */
typealias LocationViewModel = app.core.LocationViewModel
