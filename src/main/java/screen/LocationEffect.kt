/*
 * Runs each time its effect key changes. A shared once-flag keeps the start work to the first
 * launch, while the status routine runs on every launch.
 */
package screen

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.core.LocationViewModel
import app.core.TorchViewModel
import app.ui.LocationStatusCoroutine
import app.ui.PermissionEffectLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main screen's LaunchedEffect(isLocationEnabled). The first run (locationRequested not yet set) runs the
 * start effect, PermissionEffectLambda case 0 (probe for a flash camera, ask for the location settings), with a
 * once-flag that is set; every run then sets the address status and starts updates, as LocationStatusCoroutine.
 */
class LocationEffect(
    val isLocationEnabled: State<*>,
    val activity: Activity,
    val locationRequested: MutableState<*>,
    val locationViewModel: LocationViewModel,
    val flashlightViewModel: TorchViewModel,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The remembered flag must hold a Boolean.
        val requested = locationRequested as MutableState<Boolean>
        if (!requested.value) {
            // The flag is set before the start effect runs, so a later run of this effect sees
            // true and does not repeat it.
            requested.value = true
            // The start effect gets a fresh true state and a start-stop scope over the activity's
            // lifecycle. The activity must be a LifecycleOwner, or the cast throws.
            PermissionEffectLambda(flashlightViewModel, activity, locationViewModel, activity, mutableStateOf(true), 0)
                .invoke(LifecycleStartStopEffectScope((activity as LifecycleOwner).lifecycle))
        }
        // Runs on every launch, for example when location switches from off to on, so the status
        // follows the current setting.
        LocationStatusCoroutine(isLocationEnabled as MutableState<Boolean>, activity, locationViewModel).run()
    }
}
