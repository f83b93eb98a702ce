/*
 * Handles the result of one of two location requests, with the kind fixed by whichever public
 * constructor was used. Kind 0 takes an ActivityResult and closes the GPS dialog. It then either
 * passes the shared states to launchCoroutineEffect or records a GPS denial in PreferenceStore.
 * Kind 1 takes a permission Map and rechecks location permission through
 * LocationPermissionChecker. It then either calls launchCoroutineEffect or stores a LocationDeny
 * flag in shared preferences. Both kinds read the same PreferenceStore singleton.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.core.ShareLocationViewModel
import permission.LocationPermissionChecker
import e.i_2
import kotlinx.coroutines.CoroutineScope

// Property names follow the kind-0 meaning; the kind-1 constructor stores its
// internet-settings state in gpsDialogState and its GPS dialog state in checkInternetState.
class LocationCallbacks private constructor(
    private val kind: Int,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val locationViewModel: LocationViewModel,
    private val activity: Activity,
    private val gpsDialogState: MutableState<Boolean>,
    private val checkInternetState: MutableState<Boolean>,
    private val checkLocationState: State<*>,
    private val openRequestState: State<*>,
    private val shareLocationViewModel: ShareLocationViewModel,
    private val startActivityLauncher: i_2,
    private val gpsError: String,
    private val internetDialogState: MutableState<Boolean>,
) : (Any?) -> Any? {

    /**
     * Kind 0: each Boolean state lands in the property named for it.
     */
    constructor(
        context: Context,
        gpsAlertDialog: MutableState<Boolean>,
        coroutineScope: CoroutineScope,
        locationViewModel: LocationViewModel,
        activity: Activity,
        checkInternetSettings: MutableState<Boolean>,
        checkLocationSettings: MutableState<*>,
        openRequestChoice: MutableState<*>,
        shareLocationViewModel: ShareLocationViewModel,
        startActivityLauncher: i_2,
        gpsError: String,
        internetAlertDialog: MutableState<Boolean>,
    ) : this(
        0, context, coroutineScope, locationViewModel, activity,
        gpsAlertDialog, checkInternetSettings, checkLocationSettings, openRequestChoice,
        shareLocationViewModel, startActivityLauncher, gpsError, internetAlertDialog
    )

    /**
     * Kind 1 swaps the first two Boolean states as it stores them, putting checkInternetSettings
     * into gpsDialogState and gpsAlertDialog into checkInternetState; invoke swaps them back at
     * the call.
     */
    constructor(
        context: Context,
        coroutineScope: CoroutineScope,
        locationViewModel: LocationViewModel,
        activity: Activity,
        checkInternetSettings: MutableState<Boolean>,
        checkLocationSettings: MutableState<*>,
        openRequestChoice: MutableState<*>,
        shareLocationViewModel: ShareLocationViewModel,
        startActivityLauncher: i_2,
        gpsError: String,
        gpsAlertDialog: MutableState<Boolean>,
        internetAlertDialog: MutableState<Boolean>,
    ) : this(
        1, context, coroutineScope, locationViewModel, activity,
        checkInternetSettings, gpsAlertDialog, checkLocationSettings, openRequestChoice,
        shareLocationViewModel, startActivityLauncher, gpsError, internetAlertDialog
    )

    override fun invoke(arg: Any?): Any? {
        if (kind != 0) {
            // Only the type is checked; the map entries are never read, and the outcome rests on
            // the permission check below.
            arg as Map<*, *>
            val preferenceStore = PreferenceStore.instance
            if (LocationPermissionChecker.hasLocationPermission(context)) {
                // Passes gpsDialogState fifth and checkInternetState twelfth. For kind 1 that
                // means checkInternetSettings fifth and gpsAlertDialog twelfth, the same order
                // that kind 0 and PermissionGrantHandler use.
                launchCoroutineEffect(
                    coroutineScope, locationViewModel, context, activity,
                    gpsDialogState, checkLocationState, openRequestState,
                    shareLocationViewModel, startActivityLauncher, preferenceStore, gpsError,
                    checkInternetState, internetDialogState
                )
            } else {
                preferenceStore.ensurePreferences(context)
                val sharedPreferences = preferenceStore.preferences
                // The !! throws NullPointerException if ensurePreferences left preferences null;
                // apply queues the LocationDeny write without waiting for disk.
                val edit = sharedPreferences!!.edit()
                edit.putBoolean("LocationDeny", true)
                edit.apply()
            }
        } else {
            val result = arg as ActivityResult
            val preferenceStore = PreferenceStore.instance
            // Cleared before the result code is read, so the dialog closes on success and on
            // cancel alike.
            gpsDialogState.value = false
            // Only RESULT_OK proceeds; RESULT_CANCELED or any other code falls to the denial
            // branch.
            if (result.resultCode == Activity.RESULT_OK) {
                launchCoroutineEffect(
                    coroutineScope, locationViewModel, context, activity,
                    checkInternetState, checkLocationState, openRequestState,
                    shareLocationViewModel, startActivityLauncher, preferenceStore, gpsError,
                    gpsDialogState, internetDialogState
                )
            } else {
                // Any result other than RESULT_OK records a GPS denial in the shared store.
                preferenceStore.setGpsDenied(context, true)
            }
        }
        return Unit
    }
}
