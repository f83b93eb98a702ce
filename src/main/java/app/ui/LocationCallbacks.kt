package app.ui

import I0.W0_2
import I0.e0_2
import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.core.ShareLocationViewModel
import permission.LocationPermissionChecker
import e.i_2
import u4.y_2

// Property names follow the kind-0 meaning; the kind-1 constructor stores its
// internet-settings state in gpsDialogState and its GPS dialog state in checkInternetState.
class LocationCallbacks private constructor(
    private val kind: Int,
    private val context: Context,
    private val coroutineScope: y_2,
    private val locationViewModel: LocationViewModel,
    private val activity: Activity,
    private val gpsDialogState: e0_2<Boolean>,
    private val checkInternetState: e0_2<Boolean>,
    private val checkLocationState: W0_2<*>,
    private val openRequestState: W0_2<*>,
    private val shareLocationViewModel: ShareLocationViewModel,
    private val startActivityLauncher: i_2,
    private val gpsError: String,
    private val internetDialogState: e0_2<Boolean>,
) : (Any?) -> Any? {

    /**
     * Kind-0 constructor, which handles the result from the GPS settings screen.
     */
    constructor(
        context: Context,
        gpsAlertDialog: e0_2<Boolean>,
        coroutineScope: z4.e_2,
        locationViewModel: LocationViewModel,
        activity: Activity,
        checkInternetSettings: e0_2<Boolean>,
        checkLocationSettings: e0_2<*>,
        openRequestChoice: e0_2<*>,
        shareLocationViewModel: ShareLocationViewModel,
        startActivityLauncher: i_2,
        gpsError: String,
        internetAlertDialog: e0_2<Boolean>,
    ) : this(
        0, context, coroutineScope, locationViewModel, activity,
        gpsAlertDialog, checkInternetSettings, checkLocationSettings, openRequestChoice,
        shareLocationViewModel, startActivityLauncher, gpsError, internetAlertDialog
    )

    /**
     * Kind-1 constructor, which handles a permission result map. It swaps the two states:
     * checkInternetSettings goes into gpsDialogState and gpsAlertDialog into checkInternetState.
     */
    constructor(
        context: Context,
        coroutineScope: z4.e_2,
        locationViewModel: LocationViewModel,
        activity: Activity,
        checkInternetSettings: e0_2<Boolean>,
        checkLocationSettings: e0_2<*>,
        openRequestChoice: e0_2<*>,
        shareLocationViewModel: ShareLocationViewModel,
        startActivityLauncher: i_2,
        gpsError: String,
        gpsAlertDialog: e0_2<Boolean>,
        internetAlertDialog: e0_2<Boolean>,
    ) : this(
        1, context, coroutineScope, locationViewModel, activity,
        checkInternetSettings, gpsAlertDialog, checkLocationSettings, openRequestChoice,
        shareLocationViewModel, startActivityLauncher, gpsError, internetAlertDialog
    )

    override fun invoke(arg: Any?): Any? {
        if (kind != 0) {
            // The map's entries are never read; only the permission currently held decides the
            // path.
            arg as Map<*, *>
            val preferenceStore = PreferenceStore.instance
            if (LocationPermissionChecker.hasLocationPermission(context)) {
                launchCoroutineEffect(
                    coroutineScope, locationViewModel, context, activity,
                    gpsDialogState, checkLocationState, openRequestState,
                    shareLocationViewModel, startActivityLauncher, preferenceStore, gpsError,
                    checkInternetState, internetDialogState
                )
            } else {
                // This must run before preferences is read, because the !! below throws if
                // preferences is still null.
                preferenceStore.ensurePreferences(context)
                val sharedPreferences = preferenceStore.preferences
                val edit = sharedPreferences!!.edit()
                edit.putBoolean("LocationDeny", true)
                // apply writes asynchronously, so the flag may not be on disk when this returns.
                edit.apply()
            }
        } else {
            val result = arg as ActivityResult
            val preferenceStore = PreferenceStore.instance
            // The dialog flag is cleared before the result is checked, so it closes whether GPS
            // was enabled or not.
            gpsDialogState.value = false
            if (result.resultCode == Activity.RESULT_OK) {
                // The states are passed in a different order than in the kind-1 call. Because of
                // the constructor swap, both calls still pass checkInternetSettings fifth and
                // gpsAlertDialog twelfth.
                launchCoroutineEffect(
                    coroutineScope, locationViewModel, context, activity,
                    checkInternetState, checkLocationState, openRequestState,
                    shareLocationViewModel, startActivityLauncher, preferenceStore, gpsError,
                    gpsDialogState, internetDialogState
                )
            } else {
                preferenceStore.setGpsDenied(context, true)
            }
        }
        return Unit
    }
}
