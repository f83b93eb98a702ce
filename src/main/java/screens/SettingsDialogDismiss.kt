/*
 * Invoking it writes two Compose states in one call: readers of shown drop the dialog, and readers
 * of result see that it was closed.
 */
package screens

import androidx.compose.runtime.MutableState
import com.briletia.compass.offline.direction.ui.activity.SettingsActivity

/** The settings dialog's dismiss (kind 1): hides the dialog and records that it was closed in [result]. */
class SettingsDialogDismiss(
    private val shown: MutableState<Boolean>,
    private val kind: Int,
    private val result: MutableState<Boolean>,
    private val activity: SettingsActivity,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        result.value = true
    }
}
