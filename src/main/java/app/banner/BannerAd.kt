/*
 * show runs Banner inside the caller's composer. Banner checks the two gates, reuses or creates
 * the shared controller, collects its four flows, keeps one LoadBannerTask per controller, context
 * and activity, and posts it after each composition. The AdView appears once the adView flow holds
 * one.
 */
package app.banner

import ads.BannerAdController
import ads.LoadBannerTask
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composed
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.core.PreferenceStore
import app.ui.AdViewFactory

/**
 * The banner slot at the bottom of the compass screen (MainContent calls it with its own composer), with
 * the gates of the other banner slots (CoordinatesPanel: not after RemoveAdsall, and
 * BannerAdController.enabled), the shared controller and its flows, LoadBannerTask posted on the main looper
 * (consent, internet and attempts are checked there), and the AdView shown through the AndroidView factory of
 * ScreenCallbacks kind 1 (AdViewFactory).
 */
object BannerAd {
    @JvmStatic
    fun show(modifier: Any?, context: Context, activity: Activity, composer: Any?, changed: Int) {
        composed(composer) { Banner(modifier as Modifier? ?: Modifier, context, activity) }
    }

    @Composable
    fun Banner(modifier: Modifier, context: Context, activity: Activity) {
        // With either gate closed, nothing is composed and no task is posted.
        if (!PreferenceStore.instance.getRemoveAdsAll(context) && BannerAdController.enabled) {
            // The first slot to compose creates and stores the controller; later ones reuse it.
            val controller = BannerAdController.instance ?: BannerAdController().also { BannerAdController.instance = it }
            val adView = controller.adViewFlow.collectAsState()
            val isAdLoading = controller.isAdLoadingFlow.collectAsState()
            val isAdLoaded = controller.isAdLoadedFlow.collectAsState()
            val remainingAttempts = controller.remainingAttemptsFlow.collectAsState()
            // Remembered, so recompositions post the same task; a new controller, context or
            // activity builds a new one.
            val task = remember(controller, context, activity) {
                LoadBannerTask(
                    adView as MutableState<*>, isAdLoading as MutableState<*>, isAdLoaded as MutableState<*>,
                    remainingAttempts as MutableState<*>, context, controller, activity
                )
            }
            // SideEffect runs after every successful composition, so the task is posted again on
            // each recomposition.
            SideEffect { Handler(Looper.getMainLooper()).post(task) }
            val view = adView.value
            if (view != null) {
                // Keyed on the view because AndroidView runs its factory only once per slot, so a
                // new AdView needs a fresh slot.
                key(view) {
                    AndroidView({ AdViewFactory(adView)(it) as View }, modifier)
                }
            }
        }
    }
}
