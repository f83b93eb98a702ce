package viewmodel

/** The map screen's compass view model is app.core's sensor view model (startListening/stopListening are its names there). */
typealias CompassViewModel = app.core.SensorViewModel
