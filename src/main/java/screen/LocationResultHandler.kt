/*
 * Turns the main screen's location results into either a new location request or a stored refusal.
 * One class serves two callbacks, and the private kind fixed by each public constructor picks
 * which: kind 0 receives the location-settings prompt's ActivityResult, kind 1 the permission
 * result map. Both success paths call MainActivity.launchLocationRequest with the same eleven
 * captured values. The states are kept star-projected and are cast only where one is written.
 */
package screen

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.DenyPermissionViewModel
import app.core.LocationViewModel
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import permission.LocationPermissionChecker

/**
 * The main screen's location results, as LocationCallbacks: kind 0 takes the location-settings prompt's result
 * (the prompt flag clears; OK runs the location request, anything else stores the GPS denial), kind 1 the location
 * permission map (held permission runs the location request, else the denial is stored as "LocationDeny").
 */
class LocationResultHandler private constructor(
    private val kind: Int,
    private val activity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val locationViewModel: LocationViewModel,
    private val isLocationEnabled: State<*>,
    private val locationRequested: MutableState<*>,
    private val sensorState: State<*>,
    private val permissionSettingsLauncher: e.k_2<*, *>,
    private val permissionViewModel: DenyPermissionViewModel,
    private val permissionLauncher: e.k_2<*, *>,
    private val locationSettingsRequested: MutableState<*>,
    private val showPermissionDialog: MutableState<*>,
) : (Any?) -> Any? {

    /** Kind 0: the location-settings prompt's result. */
    constructor(
        locationSettingsRequested: MutableState<*>, activity: MainActivity, coroutineScope: CoroutineScope,
        locationViewModel: LocationViewModel, isLocationEnabled: State<*>, locationRequested: MutableState<*>,
        sensorState: State<*>, permissionSettingsLauncher: e.k_2<*, *>, permissionViewModel: DenyPermissionViewModel,
        permissionLauncher: e.k_2<*, *>, showPermissionDialog: MutableState<*>,
    ) : this(
        0, activity, coroutineScope, locationViewModel, isLocationEnabled, locationRequested, sensorState,
        permissionSettingsLauncher, permissionViewModel, permissionLauncher, locationSettingsRequested, showPermissionDialog
    )

    /** Kind 1: the location permission map. */
    constructor(
        activity: MainActivity, coroutineScope: CoroutineScope, locationViewModel: LocationViewModel,
        isLocationEnabled: State<*>, locationRequested: MutableState<*>, sensorState: State<*>,
        permissionSettingsLauncher: e.k_2<*, *>, permissionViewModel: DenyPermissionViewModel,
        permissionLauncher: e.k_2<*, *>, locationSettingsRequested: MutableState<*>, showPermissionDialog: MutableState<*>,
    ) : this(
        1, activity, coroutineScope, locationViewModel, isLocationEnabled, locationRequested, sensorState,
        permissionSettingsLauncher, permissionViewModel, permissionLauncher, locationSettingsRequested, showPermissionDialog
    )

    /**
     * Any kind other than 0 takes the permission-map path, so the argument must match the
     * constructor that was used, or the cast throws ClassCastException. The method always returns
     * Unit, as the Kotlin function type expects.
     */
    override fun invoke(arg: Any?): Any? {
        if (kind != 0) {
            // The map's entries are never read; only the permission currently held decides the path.
            arg as Map<*, *>
            // The platform is asked for the current grant instead of the map being read. A grant
            // made outside this request still counts, and an empty map does not stop the request.
            if (LocationPermissionChecker.hasLocationPermission(activity)) {
                launchRequest()
            } else {
                // The preferences must be initialised before the non-null assertion on the next
                // line; without this call the !! can throw.
                PreferenceStore.ensurePreferences(activity)
                val edit = PreferenceStore.preferences!!.edit()
                // Written with apply, so the write is asynchronous. This handler only ever sets
                // the key to true.
                edit.putBoolean("LocationDeny", true)
                edit.apply()
            }
        } else {
            // Kind 0 expects an ActivityResult; any other argument throws on this cast.
            val result = arg as ActivityResult
            // The prompt flag is cleared before the result is checked, so the prompt is not launched again.
            @Suppress("UNCHECKED_CAST")
            (locationSettingsRequested as MutableState<Boolean>).value = false
            // Only RESULT_OK counts as location being turned on. RESULT_CANCELED or any custom
            // result code is stored as a GPS denial.
            if (result.resultCode == Activity.RESULT_OK) {
                launchRequest()
            } else {
                PreferenceStore.setGpsDenied(activity, true)
            }
        }
        return Unit
    }

    /**
     * Both kinds share this call, so they pass identical arguments. The order follows
     * launchLocationRequest's parameters, not the order of this class's fields.
     */
    private fun launchRequest() = MainActivity.launchLocationRequest(
        coroutineScope, locationViewModel, activity, isLocationEnabled, locationRequested, sensorState,
        permissionSettingsLauncher, permissionViewModel, permissionLauncher, locationSettingsRequested, showPermissionDialog
    )
}
