/*
 * Makes sure an interstitial is loading whenever the main activity resumes. All callers share one
 * manager through its static instance.
 */
package helpers

import ads.InterstitialAdManager
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The task MainActivity.onResume launches on the IO dispatcher: it preloads the interstitial (the
 * manager MainActivity.onDestroy drops), on the main thread as the ad loads need.
 */
class ResumeTask(val activity: MainActivity, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * withContext suspends the task until preloading has started on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        // The stored manager is reused if there is one; otherwise one is created and stored for
        // later resumes and other screens. A null instance, as after onDestroy, gets a fresh
        // manager.
        val manager = InterstitialAdManager.instance ?: InterstitialAdManager().also { InterstitialAdManager.instance = it }
        manager.preloadAd(activity)
    }
}
