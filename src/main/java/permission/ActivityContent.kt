/*
 * Root content lambda of the permission-denied activity; it forwards to the activity's request
 * dialog.
 */
package permission

import androidx.compose.runtime.ComposerBridge
import com.briletia.compass.offline.direction.ui.activity.DenyPermissionActivity

/** The permission-denied screen's root content (kind 1): the screen with its launcher and back handling. */
class ActivityContent(private val activity: DenyPermissionActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = ComposerBridge.wrap(composer)
        // c.x() is consulted only when the low two changed bits equal 2; changed 6, for example,
        // has low bits 2. A true answer there calls c.N() instead of drawing.
        if (((changed as Int) and 3) == 2 && c.x()) {
            c.N()
        } else {
            // The dialog gets 0 as fresh changed flags.
            activity.showPermissionRequestDialog(c, 0)
        }
        return Unit
    }
}
