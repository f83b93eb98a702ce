/*
 * Adapter that hands Compose's resume effect to a PermissionEffectLambda built from the screen's
 * view models.
 */
package screen

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.LocationViewModel
import app.core.SensorViewModel
import app.core.TorchViewModel
import app.dialog.DialogViewModel
import app.ui.PermissionEffectLambda

/**
 * The main screen's LifecycleResumeEffect: the resume effect, PermissionEffectLambda case 1 (every resume
 * registers the sensors and, with location on and internet up, shows the loading text and starts location updates;
 * the pause turns the sensor listener, the torch and the updates off).
 */
class LifecycleCallback(
    val compassViewModel: SensorViewModel,
    val activity: Activity,
    val isLocationEnabled: State<*>,
    val locationRequested: MutableState<*>,
    val locationViewModel: LocationViewModel,
    val adViewModel: DialogViewModel,
    val flashlightViewModel: TorchViewModel,
) : (Any?) -> Any? {
    /**
     * A new lambda is built on each resume and run in the scope the effect receives.
     * isLocationEnabled must really hold a Boolean for the cast. Whatever the lambda returns goes
     * back to the effect unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? = PermissionEffectLambda(
        compassViewModel, activity, isLocationEnabled as MutableState<Boolean>, locationViewModel, flashlightViewModel
    ).invoke(scope)
}
