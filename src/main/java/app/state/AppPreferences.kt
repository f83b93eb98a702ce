package app.state

// The app's one preference store ("MyPreferences") under the name RatingContent's exit dialog uses.
typealias AppPreferences = app.core.PreferenceStore
