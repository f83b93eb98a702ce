/*
 * Gathers the permission checks the permission-denied screen needs; each is true only when the
 * grant is held. It also has a helper that turns a resource id into a painter.
 */
package helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.composed
import androidx.compose.ui.res.painterResource
import painter.IconPainter
import permission.LocationPermissionChecker

/**
 * The permission checks of the permission-denied screen: location, media (LocationPermissionChecker's location and
 * storage checks) and notifications. loadPainter is painterResource.
 */
object PermissionUtils {
    /**
     * Delegates to LocationPermissionChecker, so either fine or coarse access counts as granted.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean = LocationPermissionChecker.hasLocationPermission(context)

    /**
     * Media access here means the write-external-storage grant, as LocationPermissionChecker
     * checks it.
     */
    @JvmStatic
    fun hasMediaPermission(context: Context): Boolean = LocationPermissionChecker.hasStorage(context)

    /** Notifications need a runtime grant from Android 13 (API 33); before that they are always allowed. */
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < 33 ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /**
     * Loads the drawable in the given composer's scope and wraps the resulting painter in an
     * IconPainter.
     */
    @JvmStatic
    fun loadPainter(id: Int, composer: Any?, changed: Int): IconPainter = IconPainter(composed(composer) { painterResource(id) })
}
