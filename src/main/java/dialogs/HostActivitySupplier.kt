/*
 * Returns the activity it was built with on every call, so each lazy it initialises resolves to
 * that same object.
 */
package dialogs

import android.app.Activity

/** The initializer of the activity's hostContext / hostActivity lazies (kind 0): the activity itself. */
class HostActivitySupplier(private val activity: Activity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = activity
}
