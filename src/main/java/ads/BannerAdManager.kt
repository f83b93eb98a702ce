package ads

// The name MainActivity, SettingsActivity and FullScreenDialogsActivity use for the banner controller.
typealias BannerAdManager = BannerAdController
