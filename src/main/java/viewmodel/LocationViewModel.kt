package viewmodel

/** The main screen's location view model is app.core's (isLocationEnabled, locationText, addressText are its names there). */
typealias LocationViewModel = app.core.LocationViewModel
