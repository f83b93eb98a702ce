/*
 * One action type with two behaviours, chosen by kind.
 */
package permission

import com.briletia.compass.offline.direction.ui.activity.DenyPermissionActivity
import functions.Action

/** Kind 0: the activity itself (DenyPermissionActivity's lazy context). Kind 1: its back action, which closes it. */
class ContextProvider(private val activity: DenyPermissionActivity, private val kind: Int) : Action {
    /**
     * Kind 0 returns the activity. Any other kind, 5 for example, finishes the activity and
     * returns Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity
        else -> activity.finish()
    }
}
