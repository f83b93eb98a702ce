package app.actions

// AdScreenContent's name for the step screen's bottom-button click, LaunchAction(launcher, context):
// app.ui.DialogActions' (launcher, context) form, which opens this app's page in the system settings through the
// launcher.
typealias LaunchAction = app.ui.DialogActions
