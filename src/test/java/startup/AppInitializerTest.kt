/*
 * Runs AppInitializer on the Robolectric application and idles the main looper so its completion
 * runs, then reads PreferenceStore's preferences. Online, the fetched values are written under
 * their keys. Offline, a value stored earlier stays and MinForceCustomVersionCode is never
 * written.
 */
package startup

import android.content.Context
import android.os.Looper
import app.core.Network
import app.core.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // Cleared before each test so PreferenceStore does not keep a preferences object from an
        // earlier test.
        PreferenceStore.preferences = null
    }

    @Test
    fun remoteConfigCompletionStoresItsValues() {
        Network.online(context)
        AppInitializer().initialize(context)
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = PreferenceStore.preferences!!
        assertEquals("ac,cal,fl,mg,al,fa,st,sw,mi", prefs.getString("NATIVEADSLIST", null))
        assertEquals("ac", prefs.getString("BANNERADSDFULT", null))
        assertEquals(22, prefs.getInt("MinForceCustomVersionCode", 0))
        assertEquals(false, prefs.getBoolean("ForceCustomUpdateRequired", true))
    }

    @Test
    fun offlineCompletionKeepsEarlierValues() {
        Network.offline(context)
        PreferenceStore.init(context)
        // Seeded with a different list, so finding it unchanged proves the offline completion
        // wrote nothing over it.
        PreferenceStore.preferences!!.edit().putString("NATIVEADSLIST", "fl,mg").apply()
        AppInitializer().initialize(context)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fl,mg", PreferenceStore.preferences!!.getString("NATIVEADSLIST", null))
        assertFalse(PreferenceStore.preferences!!.contains("MinForceCustomVersionCode"))
    }
}
