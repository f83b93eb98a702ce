package screen

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import app.core.DenyPermissionViewModel
import permission.LocationPermissionChecker

/**
 * Back from the settings page the deny dialog opened (build B's settings-returned check, PermissionEffectLambda
 * case 2): the dialog closes once the permission it asked for is held. Request choice 1 needs location; choice 2
 * location and then the named permission; choice 3 the camera and then the named permission.
 */
class PermissionResultHandler(
    val permissionViewModel: DenyPermissionViewModel,
    val activity: Activity,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val vm = permissionViewModel
        val named = vm.permissionType.value
        val holds = when (vm.denialClicks.value) {
            1 -> has(Manifest.permission.ACCESS_FINE_LOCATION)
            2 -> has(Manifest.permission.ACCESS_FINE_LOCATION) && (named != "STORAGE" || hasStorage())
            3 -> has(Manifest.permission.CAMERA) && when (named) {
                "STORAGE" -> hasStorage()
                "LOCATION" -> has(Manifest.permission.ACCESS_FINE_LOCATION)
                else -> true
            }
            else -> false
        }
        if (holds) {
            vm.setShowDialog(false)
        }
        return Unit
    }

    private fun has(permission: String): Boolean =
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) LocationPermissionChecker.hasLocationPermission(activity)
        else activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    private fun hasStorage(): Boolean = has(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
