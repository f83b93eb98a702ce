/*
 * A Runnable that asks the InterstitialAdManager singleton to show an ad on the stored activity
 * with kind. While instance is null, run does nothing.
 */
package app.ui

import android.app.Activity
import ads.InterstitialAdManager

/**
 * The task MenuActionHandler (actions 0 and 1) and DelayedDialogDismissAction post 500 ms after
 * finishing the activity or hiding a dialog: it shows the interstitial that MainActivity's
 * ResumeTask preloaded (AdManager.showAd's (Activity, Int) form), if one is loaded.
 */
class DelayedActivityTask(val activity: Activity, val kind: Int) : Runnable {
    override fun run() {
        InterstitialAdManager.instance?.showAd(activity, kind)
    }
}
