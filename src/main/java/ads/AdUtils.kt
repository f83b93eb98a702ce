package ads

// BannerAdController's name for PromoApps, which builds the ad requests (AdUtils.buildAdRequest).
typealias AdUtils = PromoApps
