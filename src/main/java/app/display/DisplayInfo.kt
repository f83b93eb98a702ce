/*
 * Copies the context's current DisplayMetrics into the shared AppState.displayInfo field,
 * replacing any earlier value.
 */
package app.display

import android.content.Context
import app.state.AppState

/** Reads the screen's display metrics into AppState (RatingContent's exit dialog, each time it composes). */
object DisplayInfo {
    fun update(context: Context) {
        AppState.displayInfo = context.resources.displayMetrics
    }
}
