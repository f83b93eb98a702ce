/*
 * Checks SplashActivity's routing and its launch counters across fresh activity starts, each
 * started and idled by start(). The first launch goes to the onboarding screen, and later ones go
 * to MainActivity once OnBoardingAccepted is stored. Online launches count up while an offline one
 * restarts the count at 1, and the AdConfig flags turn on from the second launch unless a stored
 * threshold is higher. Values are seeded through store(), which writes straight into
 * PreferenceStore's preferences.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.content.Context
import android.os.Looper
import app.core.Network
import app.core.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SplashActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // PreferenceStore holds its preferences in a static field; clearing it keeps one test's
        // store from carrying into the next.
        PreferenceStore.preferences = null
    }

    private fun start(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    private fun store(edit: android.content.SharedPreferences.Editor.() -> Unit) {
        // init runs before editing so the preferences are non-null, as the !! below needs.
        PreferenceStore.init(context)
        PreferenceStore.preferences!!.edit().apply(edit).apply()
    }

    @Test
    fun onboardingFirstThenCompass() {
        Network.online(context)
        val first = start()
        assertEquals(GDPRActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)
        store { putBoolean("OnBoardingAccepted", true) }
        val second = start()
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun onlineLaunchesCountUpAndAdsStartOnTheSecond() {
        Network.online(context)
        start()
        assertEquals(1, PreferenceStore.getLaunchCount(context))
        assertFalse(AdConfig.showBannerAds || AdConfig.showNativeAds || AdConfig.showInterstitialAds)
        start()
        assertEquals(2, PreferenceStore.getLaunchCount(context))
        assertTrue(AdConfig.showBannerAds && AdConfig.showNativeAds && AdConfig.showInterstitialAds)
    }

    @Test
    fun offlineLaunchRestartsAtOne() {
        store { putInt("LAUNCH_CNT", 5) }
        Network.offline(context)
        start()
        assertEquals(1, PreferenceStore.getLaunchCount(context))
        assertFalse(AdConfig.showBannerAds)
    }

    @Test
    fun storedLongThresholdReplacesTheDefaultTwo() {
        // With the count stored at 2, this start makes it 3: enough for banners at the default of
        // 2, but below the native-ad threshold of 4 stored as a Long.
        store { putInt("LAUNCH_CNT", 2); putLong("NativeAdsShowSession", 4L) }
        Network.online(context)
        start()
        assertTrue(AdConfig.showBannerAds)
        assertFalse(AdConfig.showNativeAds)
    }

    @Test
    fun rateUsLaunchCountAdvancesOnlyOnceThePromptWasShown() {
        Network.online(context)
        start()
        assertEquals(0, PreferenceStore.getRateUsLaunchCount(context))
        store { putInt("unhappycount", 1) }
        start()
        assertEquals(1, PreferenceStore.getRateUsLaunchCount(context))
    }
}
