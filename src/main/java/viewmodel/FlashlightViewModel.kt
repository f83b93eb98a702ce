package viewmodel

/** The main screen's flashlight view model is the torch view model (isFlashOn is its torch flow). */
typealias FlashlightViewModel = app.core.TorchViewModel
