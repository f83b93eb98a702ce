package app.banners

import ads.NativeAdLoader
import ads.PromoApps
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import app.ads2.AdLoader2
import app.core.Network
import app.core.PreferenceStore
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.ConsentInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screen.ComposeHost
import settings.AdConfig
import java.time.Duration

/** The tools pages' header card (HeaderBanner) is the native ad slot: the promo card until an ad loads, then the ad. */
@RunWith(RobolectricTestRunner::class)
class NativeAdCardTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        AdConfig.showNativeAds = true
        NativeAdLoader.instance = null
        AdLoader2.instance = null
        PromoApps.currentApp = null
        PreferenceStore.preferences = null
        PreferenceStore.ensurePreferences(app)
        PreferenceStore.preferences!!.edit().clear().putString("NATIVEADSLIST", "cal").commit()
        app.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit()
            .putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).commit()
        Network.online(app)
    }

    private fun headerCard() = ComposeHost { HeaderBanner(null, it, it, currentComposer, 0) }

    private fun waitForTheLoad() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun withConsentTheCardHoldsTheLoadedAdAndAfterRemoveAdsNoAdLoads() {
        val host = headerCard()
        assertTrue(host.root.dump(), host.root.findLabel("Calculator") != null)

        waitForTheLoad()
        val ad = NativeAdLoader.instance!!.nativeAd.value as NativeAd
        val adView = host.root.find { it.view is NativeAdView }?.view as NativeAdView?
        assertTrue(host.root.dump(), adView != null)
        assertEquals(ad.headline ?: "", (adView!!.headlineView as TextView).text.toString())
        assertNull(host.root.findLabel("Calculator"))
        host.controller.destroy()

        NativeAdLoader.instance = null
        PreferenceStore.preferences!!.edit().putBoolean("RemoveAdsall", true).commit()
        val adFree = headerCard()
        waitForTheLoad()
        assertNull(NativeAdLoader.instance)
        assertFalse(adFree.root.dump(), adFree.root.walk().any { it.view is NativeAdView })
    }
}
