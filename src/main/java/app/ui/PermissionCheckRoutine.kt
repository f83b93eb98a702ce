package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.core.LocationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.briletia.compass.offline.direction.ui.activity.MapActivity
import kotlinx.coroutines.launch

suspend fun PermissionCheckRoutine(
    locationViewModel: LocationViewModel,
    context: Context,
    activity: Activity,
    checkInternetSettings: MutableState<Boolean>,
    checkLocationSettings: State<Boolean>,
    gpsAlertDialog: MutableState<Boolean>,
    internetAlertDialog: MutableState<Boolean>,
) {
    locationViewModel.requestLocationSettings(context, activity)
    // The two flags are read only after a 250 ms pause that follows the location settings
    // request.
    delay(250L)

    // Location updates start only when both flags hold; otherwise exactly one alert flag is
    // raised, chosen by the location flag alone.
    if (checkInternetSettings.value && checkLocationSettings.value) {
        val address = context.getString(R.string.fetching_address_text)
        locationViewModel.setAddress(address)
        locationViewModel.startLocationUpdates(context)
    } else if (!checkLocationSettings.value) {
        gpsAlertDialog.value = true
    } else {
        internetAlertDialog.value = true
    }
}

/**
 * CompassHelpers.launchLocationTask under the name LocationPermissionRequest calls it by: runs PermissionCheckRoutine
 * in [scope]. Its inputs, as launchLocationTask hands them on: the internet check, the location-enabled state, the
 * GPS alert and the internet alert flags; the other inputs of the routine (M3.Q_2) it does not read.
 */
fun launchCoroutineEffect(
    scope: CoroutineScope,
    locationViewModel: LocationViewModel,
    context: Context,
    activity: Activity,
    checkInternetSettings: MutableState<Boolean>,
    checkLocationSettings: State<*>,
    openRequestChoice: State<*>,
    shareLocationViewModel: Any?,
    startActivityLauncher: Any?,
    preferenceStore: Any?,
    gpsError: String,
    gpsAlertDialog: MutableState<Boolean>,
    internetAlertDialog: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    scope.launch {
        PermissionCheckRoutine(locationViewModel, context, activity, checkInternetSettings,
            checkLocationSettings as State<Boolean>, gpsAlertDialog, internetAlertDialog)
        // Once location can be read, the button that asked opens its part: the map (choice 2) through the
        // StartActivityForResult launcher, the location share panel (choice 1).
        if (checkInternetSettings.value && checkLocationSettings.value == true) {
            when (openRequestChoice.value as Any?) {
                2 -> (startActivityLauncher as e.i_2).a(android.content.Intent(activity, MapActivity::class.java))
                1 -> (shareLocationViewModel as app.core.ShareLocationViewModel).shareLocationState.value = true
            }
        }
    }
}
