/*
 * Resets the interstitial state when the ad closes: the given manager's held ad becomes null and
 * the companion's shared shown flag becomes false.
 */
package ads

import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The shown interstitial's callback (InterstitialAdManager.showAd): once the ad is closed the
 * manager drops it, so the next preloadAd loads another, and shown is cleared. The code is the
 * caller's (DelayedActivityTask's kind); nothing tells what it selects.
 */
class AdDismissCallback(private val manager: InterstitialAdManager, private val code: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.loadedAd = null
        // A companion field, so every manager sees the reset.
        InterstitialAdManager.shown = false
    }
}
