package prefs

// The app's one preference store ("MyPreferences") under the name this package's callers use.
typealias AppPreferences = app.core.PreferenceStore
