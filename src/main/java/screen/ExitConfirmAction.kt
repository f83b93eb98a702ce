/*
 * Closes the main activity when leaving is confirmed. Android then runs the activity's normal
 * teardown.
 */
package screen

import app.core.SensorViewModel
import android.app.Activity

/** The exit dialog's confirm action (kind 3): the main screen finishes. */
class ExitConfirmAction(val kind: Int, val compassViewModel: SensorViewModel, val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
