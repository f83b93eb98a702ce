package ads

// Build A's name (ShareLocationActivity) for the banner controller.
typealias AdsManager = BannerAdController
