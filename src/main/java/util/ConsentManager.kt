package util

// MainActivity's name for the UMP consent manager.
typealias ConsentManager = app.ads2.ConsentManager
