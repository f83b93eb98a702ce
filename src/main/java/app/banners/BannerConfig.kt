/*
 * A getter, so it follows later changes to BannerAdController.enabled.
 */
package app.banners

import ads.BannerAdController

/** Whether the pages' bottom banner shows: the banner-ads switch every banner slot reads (BannerAdController.enabled). */
object BannerConfig {
    val showBottomBanner: Boolean get() = BannerAdController.enabled
}
