package app.ui

import android.app.Activity

/**
 * The task MenuActionHandler (actions 0 and 1) and DelayedDialogDismissAction post 500 ms after
 * finishing the activity or hiding a dialog. Its body is in neither build, so it does nothing.
 */
class DelayedActivityTask(val activity: Activity, val kind: Int) : Runnable {
    override fun run() {
    }
}
