package ads

// Build A's name (MainActivity, SettingsActivity, FullScreenDialogsActivity) for the banner controller.
typealias BannerAdManager = BannerAdController
