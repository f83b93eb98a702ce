/*
 * Drives the language dialog opened from MainActivity's settings. Picking French and pressing OK
 * stores the new language, the previous one and the list position. It then finishes the activity
 * and starts SplashActivity, which runs in French. Pressing cancel after a pick changes nothing:
 * the stored language, position and locale stay as they were, and nothing is started.
 */
package app.settings

import android.os.Looper
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import com.briletia.compass.offline.direction.ui.activity.SettingsDialogTest
import com.briletia.compass.offline.direction.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LanguageSelectDialogTest {
    @Before
    fun freshPreferences() {
        // Makes PreferenceStore open its file again for each test.
        PreferenceStore.preferences = null
    }

    /**
     * Runs every task currently queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the Language row of a freshly opened settings dialog and takes the dialog shown last.
     */
    private fun openDialog(activity: MainActivity): LanguageSelectDialog {
        SettingsDialogTest.clickRow(SettingsDialogTest.openSettings(activity), "Language")
        return ShadowDialog.getLatestDialog() as LanguageSelectDialog
    }

    private fun row(dialog: LanguageSelectDialog, name: String): RadioButton {
        val list = dialog.findViewById<ListView>(R.id.language_list)!!
        // Finds the first position whose radio button carries the given text; first throws if no
        // row matches.
        val position = (0 until list.adapter.count).first {
            (list.adapter.getView(it, null, list).findViewById<RadioButton>(R.id.rb_language)!!).text == name
        }
        // Asks the adapter again for that position with no view to reuse, so the button reflects
        // what the adapter binds now.
        return list.adapter.getView(position, null, list).findViewById(R.id.rb_language)!!
    }

    @Test
    fun pickingFrenchStoresItAndRestartsInFrench() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets MainActivity's startup work on the main looper run before the settings are opened.
        idle()
        val dialog = openDialog(activity)
        assertTrue(row(dialog, "English").isChecked)
        assertFalse(row(dialog, "French").isChecked)

        row(dialog, "French").performClick()
        dialog.findViewById<TextView>(R.id.ok_text)!!.performClick()
        idle()

        assertEquals("fr", PreferenceStore.getSelectLanguage(activity))
        assertEquals("en", PreferenceStore.getPreviousSelectLanguage(activity))
        assertEquals(2, PreferenceStore.preferences!!.getInt("language_position", -1))
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Building the splash from the restart intent shows that the stored language reaches the
        // new activity's configuration.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        assertEquals("fr", splash.resources.configuration.locales[0].language)
    }

    @Test
    fun cancelLeavesEverythingAsItWas() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val dialog = openDialog(activity)
        row(dialog, "French").performClick()
        dialog.findViewById<TextView>(R.id.cancel_text)!!.performClick()
        idle()

        assertFalse(dialog.isShowing)
        assertEquals("en", PreferenceStore.getSelectLanguage(activity))
        // No position is written unless OK is pressed.
        assertFalse(PreferenceStore.preferences!!.contains("language_position"))
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("en", activity.resources.configuration.locales[0].language)
    }
}
