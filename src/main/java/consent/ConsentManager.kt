package consent

// Build A's name (SettingsActivity) for build B's UMP consent manager.
typealias ConsentManager = app.ads2.ConsentManager
