/*
 * Checks that PreferenceStore and the three AppPreferences objects, under utils, settings and
 * prefs, read and write one shared store. It also checks that a launch count written to the plain
 * MyPreferences file is still read, and that isConnected follows the network state set by Network.
 */
package app.core

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // Forces PreferenceStore to open its file again, so each test sees the data it wrote
        // itself.
        PreferenceStore.preferences = null
    }

    @Test
    fun threeAppPreferencesNamesShareOneStore() {
        // GDPRActivity writes through utils.AppPreferences, SplashActivity reads settings.AppPreferences.
        with(utils.AppPreferences) { initialize(context); pref!!.edit().putInt("LAUNCH_CNT", 7).apply() }
        // The count written through utils.AppPreferences comes back through
        // settings.AppPreferences.
        assertEquals(7, settings.AppPreferences.instance.getLaunchCount(context))
        PreferenceStore.setSelectLanguage(context, "fr")
        // A value written through PreferenceStore is visible through prefs.AppPreferences.
        assertEquals("fr", prefs.AppPreferences.instance.preferences!!.getString("SelectLanguage", null))
    }

    @Test
    fun valuesStoredBeforeMigrationAreRead() {
        // Written to the ordinary, not device-protected, file before PreferenceStore has opened
        // anything in this test.
        context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putInt("LAUNCH_CNT", 5).commit()
        assertEquals(5, PreferenceStore.getLaunchCount(context))
    }

    @Test
    fun connectedOnlyWithAnInternetNetwork() {
        Network.online(context)
        assertTrue(PreferenceStore.isConnected(context))
        Network.offline(context)
        assertFalse(PreferenceStore.isConnected(context))
    }
}
