package app.core

import android.os.Handler
import android.os.Looper
import app.support.AppSupport

object PromptState {
    var shown = false
    var dismissed = false
    var pending = false
    var prompted = false
    var enabled = true
    // The purchase-failed dialog's button restarts MainActivity while this is set.
    var restartMain = true
    val appSupport = AppSupport(2)
    /**
     * Bound to the looper of the first thread to touch this object. That thread needs a looper, or
     * the !! throws.
     */
    val handler: Handler = Handler(Looper.myLooper()!!)
}
