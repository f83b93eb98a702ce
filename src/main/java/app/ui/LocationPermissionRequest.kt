/*
 * Handles a tap that needs location access. It first sets the deny view model's denied value from
 * the variant, then branches on whether location permission is already held. With permission,
 * every collaborator and settings flag goes to launchCoroutineEffect. Without it, a stored deny
 * flag chooses between showing the denied-permission dialog and passing both location permissions
 * to locationPermission.a. The class is itself a () -> Unit, so an instance can be handed over
 * directly wherever a no-argument callback is expected.
 */
package app.ui

import android.app.Activity
import android.content.Context
import app.core.CameraPermissionViewModel
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.core.ShareLocationViewModel
import permission.LocationPermissionChecker
import e.i_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class LocationPermissionRequest(
    private val denyPermissionViewModel: CameraPermissionViewModel,
    private val context: Context,
    private val locationPermission: i_2,
    private val coroutineScope:CoroutineScope,
    private val locationViewModel: LocationViewModel,
    private val activity:Activity,
    private val checkInternetSettings: MutableState<Boolean>,
    private val checkLocationSettings: State<Boolean?>,
    private val openRequestChoice: State<Boolean?>,
    private val shareLocationViewModel: ShareLocationViewModel,
    private val startActivityLauncher:i_2,
    private val gpsError:String,
    private val gpsAlertDialog: MutableState<Boolean>,
    private val internetAlertDialog: MutableState<Boolean>,
    private val variant: Int,
) :() -> Unit{

  override fun invoke() {
      // Variant 0 records 1, any other variant records 2
      denyPermissionViewModel.denied.value = when (variant) {
          0 -> 1
          else -> 2
      }
      // The store is fetched once and serves both branches: launchCoroutineEffect receives it, and
      // the deny check reads it.
      val preferenceStore = PreferenceStore.instance
      if (LocationPermissionChecker.hasLocationPermission(context)) {
          launchCoroutineEffect(
              coroutineScope,
              locationViewModel,
              context,
              activity,
              checkInternetSettings,
              checkLocationSettings,
              openRequestChoice,
              shareLocationViewModel,
              startActivityLauncher,
              preferenceStore,
              gpsError,
              gpsAlertDialog,
              internetAlertDialog
          )
      }
      else{
          val locationIsDenied = preferenceStore.getLocationDeny(context)
          // A stored deny means no new request is made; the denied dialog is shown for the
          // LOCATION tag instead.
          if (locationIsDenied) {
              denyPermissionViewModel.setDeniedPermission("LOCATION")
              denyPermissionViewModel.setShowDeniedDialog(true)
          } else {
              locationPermission.a(
                  arrayOf(
                      android.Manifest.permission.ACCESS_FINE_LOCATION,
                      android.Manifest.permission.ACCESS_COARSE_LOCATION
                  )
              )
          }
      }
    }
}
