/*
 * Handles a single permission-request result. It stores the grant flag in the camera permission
 * view model, then rechecks permissions to decide what to start. With location permission held, it
 * calls launchCoroutineEffect with the shared dialog and settings states. With camera permission
 * held and request choice 3, it launches GeoCameraActivity. The two checks are independent, so one
 * call can do both, either or neither.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.core.CameraPermissionViewModel
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.core.ShareLocationViewModel
import permission.LocationPermissionChecker
import com.briletia.compass.offline.direction.ui.activity.GeoCameraActivity
import e.i_2

class PermissionGrantHandler(
    private val denyPermissionViewModel: CameraPermissionViewModel,
    private val context: Context,
    private val openRequestState: MutableState<*>,
    private val coroutineScope: CoroutineScope,
    private val locationViewModel: LocationViewModel,
    private val activity: Activity,
    private val checkInternetState: MutableState<Boolean>,
    private val checkLocationState: MutableState<*>,
    private val shareLocationViewModel: ShareLocationViewModel,
    private val startActivityLauncher: i_2,
    private val gpsError: String,
    private val gpsAlertDialogState: MutableState<Boolean>,
    private val internetAlertDialogState: MutableState<Boolean>,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // A non-Boolean argument throws ClassCastException before any state changes.
        val granted = arg as Boolean
        val preferenceStore = PreferenceStore.instance
        denyPermissionViewModel.permissionState.value = granted
        // Decided by a fresh check, not by granted; a false argument still proceeds if location
        // permission is already held.
        if (LocationPermissionChecker.hasLocationPermission(context)) {
            launchCoroutineEffect(
                coroutineScope, locationViewModel, context, activity,
                checkInternetState, checkLocationState, openRequestState,
                shareLocationViewModel, startActivityLauncher, preferenceStore, gpsError,
                gpsAlertDialogState, internetAlertDialogState
            )
        }
        // Choice 3 opens the geotag camera once its permission is available
        if (LocationPermissionChecker.hasCameraPermission(context) && (openRequestState.value as Number).toInt() == 3) {
            // Reached only after the condition above cast openRequestState's value to Number,
            // which throws if it holds anything else.
            val geoCameraIntent = Intent(
                context,
                GeoCameraActivity::class.java
            )
            // The intent goes through startActivityLauncher rather than context.startActivity.
            startActivityLauncher.a(geoCameraIntent)
        }
        return Unit
    }
}
