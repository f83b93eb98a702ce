package ads

import android.os.Looper
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import com.briletia.compass.offline.direction.ui.activity.MainActivityBannerTest
import com.briletia.compass.offline.direction.ui.activity.SettingsDialogTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AdConfig
import java.time.Duration

/** The compass screen preloads the interstitial on resume; closing the settings shows it 500 ms later. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        AdConfig.showInterstitialAds = true
        InterstitialAdManager.instance = null
        MainActivityBannerTest.freshPreferencesWithConsent(app)
    }

    /** The compass screen, once its resume task (on the IO dispatcher) has run. */
    private fun compassScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(100) {
            if (InterstitialAdManager.instance?.let { it.loadedAd != null || PreferenceStore.instance.isAdFree(app) } == true) return activity
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun closingTheSettingsShowsThePreloadedAdOnceAndAfterRemoveAdsNoneLoads() {
        val activity = compassScreen()
        val ad = InterstitialAdManager.instance!!.loadedAd!!
        val root = SettingsDialogTest.openSettings(activity)
        SettingsDialogTest.settings(root)!!.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == "Back" } }!!.click()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertSame(ad, InterstitialAdManager.instance!!.loadedAd)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(ad.fullScreenContentCallback is AdDismissCallback)
        // Closed: the manager dropped the shown ad.
        assertNull(InterstitialAdManager.instance!!.loadedAd)
        assertFalse(InterstitialAdManager.shown)

        InterstitialAdManager.instance = null
        PreferenceStore.preferences!!.edit().putBoolean("RemoveAdsall", true).commit()
        compassScreen()
        assertNull(InterstitialAdManager.instance!!.loadedAd)
        assertFalse(InterstitialAdManager.instance!!.isLoading)
    }
}
