package app.actions

// AdScreenContent's name for the step screen's top-button click, IndexedAction(7, onClick): app.ui.DismissAction
// (the same shape: a case index and the callback, called with false).
typealias IndexedAction = app.ui.DismissAction
