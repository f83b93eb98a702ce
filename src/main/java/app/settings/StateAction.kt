package app.settings

// AboutCard's StateAction(context, state, 3/4) is SettingsClickAction: kind 3 opens More apps, kind 4 Legal.
typealias StateAction = SettingsClickAction
