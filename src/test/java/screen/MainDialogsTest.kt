/*
 * Composes the exit, no-sensor and back-handling pieces alone in a ComposeHost and checks the
 * state each one changes. Confirming the exit dialog finishes the activity, dismissing the
 * no-sensor dialog clears SensorViewModel's flag, and back sets the exit flag without finishing.
 */
package screen

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.core.SensorViewModel
import callbacks.DialogCallback
import dialogs.ExitDialog
import dialogs.NoSensorDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainDialogsTest {
    @Test
    fun confirmingTheExitDialogFinishesTheScreen() {
        // The dialog stays in the tree only while this state is true.
        val showExitDialog = mutableStateOf(true)
        val host = ComposeHost { activity ->
            if (showExitDialog.value) {
                ExitDialog(ExitConfirmAction(3, SensorViewModel(), activity), StateDismiss(showExitDialog, 6), currentComposer, 0)
            }
        }
        host.click("OK")
        assertTrue(host.activity.isFinishing)
    }

    @Test
    fun dismissingTheInfoDialogClearsTheNoSensorsFlag() {
        // The flag is set first so the dialog's dismissal has something to clear.
        val compass = SensorViewModel().apply { _noSensorsState.value = true }
        val host = ComposeHost { NoSensorDialog(null, DialogCallback(compass, 6), currentComposer, 0) }
        host.click("I Understand")
        assertFalse(compass.showInfoDialog.value)
    }

    @Test
    fun backOpensTheExitDialog() {
        val showExitDialog = mutableStateOf(false)
        val host = ComposeHost { i1.c_2.a(false, StateDismiss(showExitDialog, 5), currentComposer, 0, 1) }
        @Suppress("DEPRECATION")
        host.activity.onBackPressed()
        assertTrue(showExitDialog.value)
        assertFalse(host.activity.isFinishing)
    }
}
