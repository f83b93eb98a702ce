/*
 * Handles a permission dialog result by storing the granted flag in the view model, then
 * re-checking location and storage permissions from the context. A held location permission starts
 * the location check, and a held storage permission sets storagePermission.
 */
package camera

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import camerascreen.startLocationCheck
import kotlinx.coroutines.CoroutineScope
import permissions.LocationPermissionChecker
import app.core.CameraPermissionViewModel
import app.core.LocationViewModel

class PermissionResultAction(val denyPermissionViewModel: CameraPermissionViewModel,
  val context: Context, val coroutineScope: CoroutineScope, val locationViewModel: LocationViewModel,
  val activity: Activity, val checkLocationSettings: MutableState<Boolean>, val gpsAlertDialog: MutableState<Boolean>
  , val internetAlertDialog: MutableState<Boolean>, private val gpsError:String, private val storagePermission:MutableState<Boolean>) : Function1<Boolean, Unit> {
  override fun invoke(isPermissionGranted: Boolean) {
    // This callback will be invoked after the user has acted on the dialog
    denyPermissionViewModel.updatePermissionState(isPermissionGranted)
    if (LocationPermissionChecker.isLocationPermissionGranted(context)) {
      
      startLocationCheck(coroutineScope, locationViewModel, context, activity, checkLocationSettings, gpsAlertDialog, internetAlertDialog,gpsError)
      
    }
    val isStoragePermissionGranted = LocationPermissionChecker.isStoragePermissionGranted(context)
    // Only ever sets storagePermission to true. Because both checks read the context rather than
    // isPermissionGranted, one result can enable both, and a denial leaves the earlier value in
    // place.
    if (isStoragePermissionGranted) {

      storagePermission.value = true
    }
  }
}
