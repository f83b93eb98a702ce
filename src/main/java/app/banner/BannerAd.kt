package app.banner

import android.app.Activity
import android.content.Context

/**
 * The banner slot at the bottom of the compass screen. Pending join: the banner composable of the ads code (not in
 * the build yet); until then the slot shows nothing.
 */
object BannerAd {
    @JvmStatic
    fun show(modifier: Any?, context: Context, activity: Activity, composer: Any?, changed: Int) {
    }
}
