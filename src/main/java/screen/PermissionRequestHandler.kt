/*
 * Handles the return from the permission page by re-checking live grants; the result itself is
 * never read. Two independent checks run in order. A held location permission starts
 * MainActivity.launchLocationRequest with the captured states and launchers. A held camera
 * permission together with a sensor state of 3 opens GeoCameraActivity through cameraLauncher.
 * Both checks can fire on a single return.
 */
package screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.DenyPermissionViewModel
import app.core.LocationViewModel
import com.briletia.compass.offline.direction.ui.activity.GeoCameraActivity
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import permission.LocationPermissionChecker

/**
 * The result of the page the permission request opened, as PermissionGrantHandler: a held location
 * permission runs the location request; a held camera permission with request choice 3 opens the geo camera through
 * the camera launcher.
 */
class PermissionRequestHandler(
    private val permissionViewModel: DenyPermissionViewModel,
    private val activity: MainActivity,
    private val sensorState: State<*>,
    private val coroutineScope: CoroutineScope,
    private val locationViewModel: LocationViewModel,
    private val isLocationEnabled: State<*>,
    private val locationRequested: MutableState<*>,
    private val permissionSettingsLauncher: e.k_2<*, *>,
    private val permissionLauncher: e.k_2<*, *>,
    private val locationSettingsRequested: MutableState<*>,
    private val showPermissionDialog: MutableState<*>,
    private val cameraLauncher: e.k_2<*, *>,
) : (Any?) -> Any? {

    /**
     * The argument is ignored, so the same effects follow whatever result code the page returned.
     */
    override fun invoke(arg: Any?): Any? {
        if (LocationPermissionChecker.hasLocationPermission(activity)) {
            MainActivity.launchLocationRequest(
                coroutineScope, locationViewModel, activity, isLocationEnabled, locationRequested, sensorState,
                permissionSettingsLauncher, permissionViewModel, permissionLauncher, locationSettingsRequested,
                showPermissionDialog
            )
        }
        // Choice 3 opens the geotag camera once its permission is available
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            (sensorState.value as Number).toInt() == 3
        ) {
            // sensorState must hold a Number, or the cast in the condition throws. Any value other
            // than 3 skips the camera even when its permission is granted.
            cameraLauncher.a(Intent(activity, GeoCameraActivity::class.java))
        }
        return Unit
    }
}
