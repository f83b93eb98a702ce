/*
 * Drives the real MainActivity under Robolectric to check when the interstitial manager shows its
 * preloaded ad. Shared singletons are reset before each test: the manager instance, the AdConfig
 * flags and the stored preferences. The main looper is advanced by hand, so both sides of the 500
 * ms show delay can be observed. Helpers poll for work on the IO dispatcher, because idling the
 * looper does not run it.
 */
package ads

import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.core.LocationViewModel
import app.core.Network
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.R
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import com.briletia.compass.offline.direction.ui.activity.MainActivityBannerTest
import com.briletia.compass.offline.direction.ui.activity.SettingsDialogTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.util.Locale

/** The compass screen preloads the interstitial on resume; closing the settings or the share panel shows it 500 ms later. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // These flags and the manager are process-wide, so state left by another test would carry
        // over.
        AdConfig.showInterstitialAds = true
        AdConfig.showBannerAds = true
        InterstitialAdManager.instance = null
        MainActivityBannerTest.freshPreferencesWithConsent(app)
    }

    /** The compass screen, once its resume task (on the IO dispatcher) has run. */
    private fun compassScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Up to 100 rounds of 20 ms, about 2 s, waiting for a preload or the ad-free state. On
        // timeout the activity is returned anyway, and the caller's non-null assertions fail.
        repeat(100) {
            if (InterstitialAdManager.instance?.let { it.loadedAd != null || PreferenceStore.instance.isAdFree(app) } == true) return activity
            // The sleep gives the IO dispatcher real time, which looper idling does not provide;
            // idle then runs what it posted back.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /** The location row opens the share panel with a fix; back closes it. Returns the screen's node tree. */
    private fun backFromTheSharePanel(activity: MainActivity, locationManager: LocationManager): UiNode {
        // The content view's first child is the ComposeView; its root is the node tree the test
        // searches and clicks.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
        root.find { it.type == "Row" && it.isClickable() && it.walk().any { n -> n["description"] == "location" } }!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up in the activity's ViewModelStore, which returns an existing instance rather
        // than creating a new one.
        val viewModel = ViewModelProvider.create(activity)[LocationViewModel::class]
        // Geocoding returns this one address, so the fix gets an address line.
        shadowOf(viewModel.geocoder).setFromLocation(listOf(Address(Locale.UK).apply { setAddressLine(0, "1 High St") }))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        // Polls up to 500 × 20 ms, about 10 s, until the view model holds a location.
        for (i in 0 until 500) if (viewModel.location.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // Advances 400 ms of looper time so that UI work delayed after the fix can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(root.dump(), activity.getString(R.string.view_on_map) in root.texts())
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        return root
    }

    private fun loadingDialog(root: UiNode) = root.find { it.type == "Dialog" && it.texts().contains(app.getString(R.string.loading)) }

    @Test
    fun closingTheSettingsOrTheSharePanelShowsThePreloadedAdOnceAndAfterRemoveAdsNeither() {
        // Online with a location provider; the returned manager is used later to simulate the fix.
        val locationManager = Network.onlineWithLocation(app)
        val activity = compassScreen()
        val ad = InterstitialAdManager.instance!!.loadedAd!!
        val root = SettingsDialogTest.openSettings(activity)
        SettingsDialogTest.settings(root)!!.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == "Back" } }!!.click()
        // 400 ms after the back click is still inside the 500 ms delay, so the same ad is still
        // loaded and not yet shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertSame(ad, InterstitialAdManager.instance!!.loadedAd)

        // Another 200 ms makes 600 in total, past the delay, so the ad is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // An AdDismissCallback on the ad is the test's evidence that it was shown.
        assertTrue(ad.fullScreenContentCallback is AdDismissCallback)
        // Closed: the manager dropped the shown ad.
        assertNull(InterstitialAdManager.instance!!.loadedAd)
        assertFalse(InterstitialAdManager.shown)

        // Back from the share panel: the loading dialog, then 500 ms later the next preloaded ad and no dialog.
        val panelScreen = compassScreen()
        val panelAd = InterstitialAdManager.instance!!.loadedAd!!
        val panelRoot = backFromTheSharePanel(panelScreen, locationManager)
        assertNotNull(panelRoot.dump(), loadingDialog(panelRoot))
        // While the loading dialog is up, the ad is held but not yet shown.
        assertSame(panelAd, InterstitialAdManager.instance!!.loadedAd)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(panelRoot.dump(), loadingDialog(panelRoot))
        assertTrue(panelAd.fullScreenContentCallback is AdDismissCallback)
        assertNull(InterstitialAdManager.instance!!.loadedAd)

        // Cleared so that the next screen builds a new manager, which reads the ad-free flag.
        InterstitialAdManager.instance = null
        // commit writes synchronously, so the flag is stored before the screen is created.
        PreferenceStore.preferences!!.edit().putBoolean("RemoveAdsall", true).commit()
        val adFree = compassScreen()
        // Ad-free means no preload starts at all, rather than one that is started and then
        // discarded.
        assertNull(InterstitialAdManager.instance!!.loadedAd)
        assertFalse(InterstitialAdManager.instance!!.isLoading)
        val adFreeRoot = backFromTheSharePanel(adFree, locationManager)
        assertNull(adFreeRoot.dump(), loadingDialog(adFreeRoot))
    }
}
