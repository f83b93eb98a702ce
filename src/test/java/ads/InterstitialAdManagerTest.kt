package ads

import android.app.Activity
import android.os.Looper
import app.ads2.AdLoader2
import app.core.PreferenceStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun noAdIsRequestedOnceAdsAreRemoved() {
        AdLoader2.instance = null
        settings.AdConfig.showInterstitialAds = true
        PreferenceStore.preferences = null
        PreferenceStore.ensurePreferences(activity)
        PreferenceStore.preferences!!.edit().putBoolean("RemoveAdsall", true).commit()
        val manager = InterstitialAdManager()
        manager.preloadAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isLoading)
        assertNull(manager.loadedAd)
        // Nothing asked for consent either.
        assertFalse(AdLoader2.getInstance(activity).infoUpdated)

        // Without the purchase the same call gathers consent and loads an ad.
        PreferenceStore.preferences!!.edit().putBoolean("RemoveAdsall", false).commit()
        manager.preloadAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(manager.loadedAd)
    }
}
