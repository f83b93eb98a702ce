/*
 * All four names are the one NativeAdLoader type, so they share one companion instance and one
 * enabled switch.
 */
package ads

// Other names of the native ad controller: the small one (AdComposables, NativeAdLoadTask,
// AdLoadListener), the big one (AdLoadListener) and MainActivity's name.
typealias NativeAdLoaderAlt = NativeAdLoader
typealias NativeSmallAdController = NativeAdLoader
typealias NativeBigAdController = NativeAdLoader
typealias NativeAdManager = NativeAdLoader
