/*
 * Receives the settings page's activity result and checks the grant again rather than reading the
 * result.
 */
package permission

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.briletia.compass.offline.direction.ui.activity.DenyPermissionActivity
import functions.ResultCallback
import helpers.PermissionUtils

/**
 * The result of the app's settings page: the screen closes once the permission it is about ([request]: "STORAGE"
 * media, "CAMERA" the camera, else location) is granted.
 */
class PermissionCallback(
    private val request: State<*>,
    private val activity: DenyPermissionActivity,
    private val result: State<*>,
    private val backEnabled: MutableState<*>,
) : ResultCallback {
    override fun invoke(activityResult: Any?): Any? {
        // The request state's value picks the check. Null or any other key tests location, and
        // "CAMERA" tests only the camera grant.
        val granted = when (request.value) {
            "STORAGE" -> PermissionUtils.hasMediaPermission(activity)
            "CAMERA" -> LocationPermissionChecker.hasCamera(activity)
            else -> PermissionUtils.hasLocationPermission(activity)
        }
        // If the permission is still not granted, the screen stays open for the user to act again.
        if (granted) {
            activity.finish()
        }
        return Unit
    }
}
