/*
 * Robolectric tests for the banner controller's retry budget and its single-load path. The main
 * looper is advanced by hand, so a delayed retry runs only when the test moves time forward. The
 * banner is re-read each time, because a retry replaces it.
 */
package ads

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.core.Network
import com.briletia.compass.offline.direction.ui.activity.MainActivityBannerTest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerAdControllerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * This error is delivered straight to a banner's listener to drive the failure path.
     */
    private val noFill = LoadAdError(3, "No fill.", "com.google.android.gms.ads")

    /**
     * The cast fails the test if no AdView has been built yet.
     */
    private fun BannerAdController.view() = adView.value as AdView

    @Test
    fun failedLoadSpendsAnAttemptAndRetriesAfterEightSecondsUntilNoneRemain() {
        val controller = BannerAdController()
        controller.loadBanner(activity)
        looper.idle()
        val first = controller.view()

        first.adListener.onAdFailedToLoad(noFill)
        // One failure takes the budget from 3 to 2.
        assertEquals(2, controller.remainingAttempts.value)
        // One millisecond short of the 8 s delay: the retry has not run, so the same banner is
        // still shown.
        looper.idleFor(Duration.ofMillis(7_999))
        assertSame(first, controller.view())
        // The last millisecond reaches the delay, and idle then runs whatever the retry posted.
        looper.idleFor(Duration.ofMillis(1))
        looper.idle()
        // The retry built a new banner, whose load restored the budget.
        assertNotSame(first, controller.view())
        assertEquals(3, controller.remainingAttempts.value)

        // With the last attempt spent, the retry loads nothing.
        controller.remainingAttempts.value = 1
        val last = controller.view()
        // Starting from 1, this failure spends the last attempt, leaving 0; 9 s is well past the 8
        // s delay.
        last.adListener.onAdFailedToLoad(noFill)
        looper.idleFor(Duration.ofSeconds(9))
        assertSame(last, controller.view())
        assertEquals(0, controller.remainingAttempts.value)
    }

    @Test
    fun withConsentAlreadyGivenTheLoadTaskLoadsOneBanner() {
        // Consent is already stored and the network is up, so the task can load without waiting
        // for the consent flow.
        MainActivityBannerTest.freshPreferencesWithConsent(activity.application)
        Network.online(activity)
        val controller = BannerAdController()
        // run is called directly on the test thread, so the first banner exists before the looper
        // runs anything queued.
        LoadBannerTask(
            mutableStateOf(null), mutableStateOf(false), mutableStateOf(false), mutableStateOf(3), activity, controller, activity
        ).run()
        val loaded = controller.view()
        // The consent callback that comes later loads no second banner over it.
        looper.idle()
        assertSame(loaded, controller.view())
        assertEquals(false, controller.isRequesting)
    }
}
