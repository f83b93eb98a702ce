/*
 * Checks that MainActivity shows a loaded banner ad on the compass screen and in the settings
 * opened from it, and that no banner appears once the remove-ads flag is stored. Before each test,
 * reset turns every ad type on, drops the shared BannerAdController, writes fresh preferences with
 * consent obtained and marks the network online. The settings are opened and read through
 * SettingsDialogTest's helpers.
 */
package com.briletia.compass.offline.direction.ui.activity

import ads.BannerAdController
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.ads2.ConsentManager
import app.core.Network
import app.core.PreferenceStore
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentInformation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AdConfig

@RunWith(RobolectricTestRunner::class)
class MainActivityBannerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screen(activity: MainActivity): UiNode =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    @Before
    fun reset() {
        // The AdConfig flags are global, so they are set before every test to keep an earlier test
        // from leaving ads off.
        AdConfig.showBannerAds = true
        AdConfig.showNativeAds = true
        AdConfig.showInterstitialAds = true
        // With the instance dropped, the next activity creates a new controller and does not reuse
        // one from an earlier test.
        BannerAdController.instance = null
        freshPreferencesWithConsent(app)
        Network.online(app)
    }

    companion object {
        /** Empty app preferences, a new consent helper and consent already obtained (the UMP stand-in keeps it). */
        fun freshPreferencesWithConsent(app: Context) {
            // Both held instances are dropped, so the next screen creates new ones that read the
            // preferences written below.
            ConsentManager.instance = null
            PreferenceStore.preferences = null
            PreferenceStore.ensurePreferences(app)
            // commit writes synchronously, so the cleared preferences are in place before any
            // activity starts.
            PreferenceStore.preferences!!.edit().clear().commit()
            // Stores ConsentStatus.OBTAINED under consent_status in the ump_stand_in preferences
            // file, with a synchronous commit.
            app.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit()
                .putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).commit()
        }
    }

    @Test
    fun withConsentTheCompassScreenAndItsSettingsHoldTheBannerAndAfterRemoveAdsNone() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val banner = screen(activity).find { it.type == "AndroidView" && it.view is AdView }
        assertTrue(screen(activity).dump(), banner != null)
        // isAdLoaded.value is cast to Boolean, which fails the test if the value is null.
        assertTrue(BannerAdController.instance!!.isAdLoaded.value as Boolean)
        // A child inside the AdView shows that an ad was placed in it, not just an empty view.
        assertTrue((banner!!.view as AdView).childCount > 0)
        // The settings opened from the gear show the loaded ad view at their bottom.
        val settings = SettingsDialogTest.settings(SettingsDialogTest.openSettings(activity))!!
        // The === check requires the settings to reuse the very AdView of the compass screen, not
        // a second one.
        assertTrue(settings.dump(), settings.walk().any { it.view === banner.view })
        activity.finish()

        // Dropping the controller keeps the ad-free activity from reusing the banner that already
        // loaded.
        BannerAdController.instance = null
        // Storing RemoveAdsall as true puts the next activity into its ad-free state.
        PreferenceStore.preferences!!.edit().putBoolean("RemoveAdsall", true).commit()
        val adFree = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val shown = SettingsDialogTest.openSettings(adFree)
        assertFalse(shown.dump(), shown.walk().any { it.view is AdView })
        // When ads are removed, no banner controller is created at all.
        assertNull(BannerAdController.instance)
    }
}
