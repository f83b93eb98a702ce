package app.settings

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ui.DelayedActivityTask

/**
 * An action that posts a delayed task for the activity and hides a dialog.
 *
 * @property activity The [Activity] handed to the posted task.
 * @property setShowDialog A lambda function to update the state that controls dialog visibility.
 * @property kind Selects the variant of the action; both variants behave the same.
 */
class DelayedDialogDismissAction(
    private val activity: Activity,
    private val setShowDialog: (Boolean) -> Unit,
    private val kind: Int
) : () -> Unit {

    /**
     * Executes the action.
     *
     * Posts a [DelayedActivityTask] to the main looper with a 500 ms delay.
     * Then, updates the dialog visibility state to "false".
     */
    override fun invoke() {
        // Both kinds run the same steps, so kind has no effect here.
        when (kind) {
            0 -> {
                // The handler is not kept, so the posted task cannot be removed. It runs 500 ms
                // later, after the dialog has already been hidden.
                Handler(Looper.getMainLooper()).postDelayed(DelayedActivityTask(activity, 1), 500)
                setShowDialog(false)
            }
            else -> {
                Handler(Looper.getMainLooper()).postDelayed(DelayedActivityTask(activity, 1), 500)
                setShowDialog(false)
            }
        }
    }
}
