/*
 * A click action that finishes the activity, then schedules DelayedActivityTask with kind 0 on the
 * main thread half a second later.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * MenuActionHandler's actions 0 and 1 (the map screen's close button is action 1): finish the
 * activity and post DelayedActivityTask. MenuActionHandler builds with the language and rate-us
 * actions; this part builds without them.
 */
class ActivityContextAction(
    val activity: Activity,
    val context: Context,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        // Finish is requested first. context and action are not read, so every instance behaves
        // the same for a given activity.
        activity.finish()
        // Posted to the main looper, so the task still runs 500 ms after this activity has
        // finished.
        Handler(Looper.getMainLooper()).postDelayed(DelayedActivityTask(activity, 0), 500L)
    }
}
