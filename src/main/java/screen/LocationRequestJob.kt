/*
 * The coroutine behind a location request. It builds the permission check routine from the
 * screen's state holders, then may open the share page.
 */
package screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.DenyPermissionViewModel
import app.core.LocationViewModel
import app.ui.PermissionCheckRoutine
import android.app.Activity
import android.content.Intent
import com.briletia.compass.offline.direction.ui.activity.ShareLocationActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The location request MainActivity.launchLocationRequest runs: PermissionCheckRoutine. The settings check
 * runs; 250 ms later updates start when internet (requestState) and location are on, else an off location asks for the
 * settings prompt (dialogState) and otherwise the no-internet dialog shows (flagState). Once location can be read,
 * request choice 1 (statusState) opens the share page through [permissionLauncher]: the launcher sits where the
 * job (M3.Q_2, PermissionGrantHandler, MainContent) holds the share panel's view model, just before the map launcher.
 */
class LocationRequestJob(
    val locationViewModel: LocationViewModel,
    val activity: Activity,
    val locationState: State<*>,
    val requestState: MutableState<*>,
    val statusState: State<*>,
    val permissionLauncher: e.k_2<*, *>,
    val permissionViewModel: DenyPermissionViewModel,
    val settingsLauncher: e.k_2<*, *>,
    val dialogState: MutableState<*>,
    val flagState: MutableState<*>,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Each star-projected state is cast before the routine gets it, so each must really hold a
        // Boolean.
        PermissionCheckRoutine(
            locationViewModel, activity, activity, requestState as MutableState<Boolean>, locationState as State<Boolean>,
            dialogState as MutableState<Boolean>, flagState as MutableState<Boolean>
        )
        // The share page opens only when requestState is true, the location state is true and the
        // status is exactly 1. Status 0 or 2 does nothing even with both flags true. The == true
        // tests treat null as false.
        if (requestState.value == true && locationState.value == true && statusState.value == 1) {
            // The explicit intent names ShareLocationActivity inside this app.
            permissionLauncher.a(Intent(activity, ShareLocationActivity::class.java))
        }
    }
}
