/*
 * A click action that only finishes the given activity; kind is not read.
 */
package app.ui

import android.app.Activity

/** The exit dialog's confirm (RatingContent variant 1, kind 2): the activity finishes, as the compass screen's exit dialog's. */
class ActivityAction(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
