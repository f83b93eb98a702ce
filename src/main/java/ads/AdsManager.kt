package ads

import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.MutableStateFlow

// GLUE (branch share), only so that ShareLocationActivity compiles: AdsManager is build B's
// BannerAdController under build A's name, and becomes `typealias AdsManager = BannerAdController`
// once that class (with screenWidthDp and bannerAdView) is in the build; then drop this class.
class AdsManager {
    var screenWidthDp = 0
    val bannerAdView = MutableStateFlow<AdView?>(null)

    companion object {
        var instance: AdsManager? = null
    }
}
