/*
 * Checks the app's runtime grants through Context.checkSelfPermission; each is true only for
 * PERMISSION_GRANTED. checkMainThread throws IllegalStateException when called off the main
 * looper.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/**
 * The object is stateless. The short names delegate to the long ones, so both sets of callers get
 * the same answer.
 */
object LocationPermissionChecker {
    /** Fine or coarse: the app asks for both, and a person may grant only the approximate one. */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** The names the compass actions call the checks by. */
    fun hasLocation(context: Context): Boolean = hasLocationPermission(context)

    /**
     * This checks only the camera grant, not whether the device has a camera.
     */
    fun hasCameraPermission(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Only the write-external-storage grant counts here, so holding read access alone returns
     * false.
     */
    fun hasStoragePermission(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * Short name used by the compass actions.
     */
    fun hasCamera(context: Context): Boolean = hasCameraPermission(context)

    /**
     * Short name used by the compass actions.
     */
    fun hasStorage(context: Context): Boolean = hasStoragePermission(context)

    /** Camera binding must happen on the main thread. */
    fun checkMainThread() = check(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
        "Not in application's main thread"
    }
}
