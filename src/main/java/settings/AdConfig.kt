/*
 * Process-wide flags held only in memory: they start true in every new process and keep whatever
 * the last writer set.
 */
package settings

/**
 * Which ad types this process shows. SplashActivity sets them on each start from the launch count
 * and the *AdsShowSession thresholds. The banner code reads showBannerAds as
 * ads.BannerAdController.enabled; true until the splash runs, as that flag was.
 */
object AdConfig {
    var showBannerAds = true
    var showNativeAds = true
    var showInterstitialAds = true
}
