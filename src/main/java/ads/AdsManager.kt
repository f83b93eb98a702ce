package ads

// ShareLocationActivity's name for the banner controller.
typealias AdsManager = BannerAdController
