package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

object LocationPermissionChecker {
    /** Fine or coarse: the app asks for both, and a person may grant only the approximate one. */
    fun hasLocationPermission(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
