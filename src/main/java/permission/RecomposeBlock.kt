/*
 * A single restart lambda type serves all of the permission activity's composable sections. It
 * dispatches on a method number fixed when the lambda is created.
 */
package permission

import androidx.compose.runtime.Composer
import com.briletia.compass.offline.direction.ui.activity.DenyPermissionActivity

/**
 * Restarts one of DenyPermissionActivity's composable methods with the flags it was called with: 0
 * showPermissionRequestDialog, 1 showMissingPermissions, 2 showMediaPermissionIfMissing, 3
 * showMediaAndNotificationPermissions, 4 showMediaPermission, 5 showLocationPermission, 6 showNotificationPermission.
 */
class RecomposeBlock(private val activity: DenyPermissionActivity, private val changed: Int, private val method: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = composer as Composer
        // The saved changed flags gain bit 0, so the method it re-enters redraws rather than
        // skips.
        val flags = changed or 1
        // Numbers above 5 all go to the notification section, 6 or 9 alike.
        when (method) {
            0 -> activity.showPermissionRequestDialog(c, flags)
            1 -> activity.showMissingPermissions(c, flags)
            2 -> activity.showMediaPermissionIfMissing(c, flags)
            3 -> activity.showMediaAndNotificationPermissions(c, flags)
            4 -> activity.showMediaPermission(c, flags)
            5 -> activity.showLocationPermission(c, flags)
            else -> activity.showNotificationPermission(c, flags)
        }
        return Unit
    }
}
