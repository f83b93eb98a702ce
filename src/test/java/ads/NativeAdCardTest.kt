/*
 * Opens the compass screen's exit dialog under Robolectric and checks what its native ad slot
 * shows before and after a load, and then with ads removed. Setup fixes the shared state: native
 * ads on, no loader, no current promo app, consent stored, a one-entry native list and the network
 * online.
 */
package ads

import android.os.Looper
import android.widget.TextView
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import com.briletia.compass.offline.direction.R
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import com.briletia.compass.offline.direction.ui.activity.MainActivityBannerTest
import app.core.Network
import app.core.PreferenceStore
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AdConfig
import java.time.Duration

/** The compass screen's exit dialog holds the native ad card: the promo card until an ad loads, then the ad. */
@RunWith(RobolectricTestRunner::class)
class NativeAdCardTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        AdConfig.showNativeAds = true
        NativeAdLoader.instance = null
        PromoApps.currentApp = null
        MainActivityBannerTest.freshPreferencesWithConsent(app)
        // With one entry in the list, the promo card shown first is always the one whose label the
        // test looks for.
        PreferenceStore.preferences!!.edit().putString("NATIVEADSLIST", "cal").commit()
        Network.online(app)
    }

    /** The compass screen with its exit dialog open (back), and the dialog's node. */
    private fun exitDialog(): Pair<ActivityController<MainActivity>, UiNode> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        controller.get().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val root = (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
        val exitTitle = app.getString(R.string.exit_title)
        // The !! fails the test when no dialog carries the exit title.
        return controller to root.find { it.type == "Dialog" && it.texts().contains(exitTitle) }!!
    }

    /**
     * Two seconds of looper time for the native load to finish.
     */
    private fun waitForTheLoad() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun withConsentTheCardHoldsTheLoadedAdAndAfterRemoveAdsNoAdLoads() {
        val (controller, dialog) = exitDialog()
        assertTrue(dialog.dump(), dialog.findLabel("Calculator") != null)

        waitForTheLoad()
        // The cast fails the test if the loader still holds no ad after the wait.
        val ad = NativeAdLoader.instance!!.nativeAd.value as NativeAd
        val adView = dialog.find { it.view is NativeAdView }?.view as NativeAdView?
        assertTrue(dialog.dump(), adView != null)
        // A null headline is compared as an empty string.
        assertEquals(ad.headline ?: "", (adView!!.headlineView as TextView).text.toString())
        assertNull(dialog.findLabel("Calculator"))
        // Destroyed so that the second screen starts without this activity's dialog.
        controller.destroy()

        // Cleared so that the next screen would have to create a loader, which the ad-free flag
        // prevents.
        NativeAdLoader.instance = null
        PreferenceStore.preferences!!.edit().putBoolean("RemoveAdsall", true).commit()
        val adFree = exitDialog().second
        waitForTheLoad()
        // Still null: with ads removed, no loader was created at all.
        assertNull(NativeAdLoader.instance)
        assertFalse(adFree.dump(), adFree.walk().any { it.view is NativeAdView })
    }
}
