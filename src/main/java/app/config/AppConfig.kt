/*
 * A getter, so it always gives the current AdConfig.showNativeAds.
 */
package app.config

import settings.AdConfig

/** The ads configuration under another name: the exit dialog's extra card is its native ad (AdConfig.showNativeAds). */
object AppConfig {
    val showExtras: Boolean get() = AdConfig.showNativeAds
}
