/*
 * Renders the settings top bar in a ComposeHost that draws it only while showDialog is true. The
 * bar's only text must be the settings title. Clicking its icon button must set showDialog to
 * false, after which idling recomposes the host and the bar is gone.
 */
package app.settings

import androidx.compose.runtime.mutableStateOf
import app.ui.FlagSetters
import com.briletia.compass.offline.direction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screen.ComposeHost

/** The settings dialog's top bar: its title, and the back icon hides the dialog. */
@RunWith(RobolectricTestRunner::class)
class ScreenTopBarTest {
    @Test
    fun showsTheSettingsTitleAndBackHidesTheDialog() {
        val showDialog = mutableStateOf(true)
        val host = ComposeHost { activity -> if (showDialog.value) ScreenTopBar(activity, FlagSetters(showDialog, 0), 1)() }
        val bar = host.root.find { it.type == "TopAppBar" }!!
        assertEquals(listOf(host.activity.getString(R.string.settings_title)), bar.texts())

        bar.find { it.type == "IconButton" }!!.click()
        // Idling lets the host recompose after the state change before the tree is searched again.
        host.idle()
        assertEquals(false, showDialog.value)
        assertNull(host.root.find { it.type == "TopAppBar" })
    }
}
