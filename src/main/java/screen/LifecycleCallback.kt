package screen

import android.app.Activity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.core.SensorViewModel
import app.core.TorchViewModel
import app.dialog.DialogViewModel
import app.ui.SensorLocationDisposable
import com.briletia.compass.offline.direction.R

/**
 * The main screen's LifecycleResumeEffect, build B's resume effect (PermissionEffectLambda case 1): every resume
 * registers the sensors and, with location on and internet up, shows the loading text and starts location updates;
 * the pause runs SensorLocationDisposable (sensor listener off, torch off, updates removed).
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        // Sensors are registered on every resume, whatever the location flag holds.
        compassViewModel.registerSensors(activity)
        if (isLocationEnabled.value as Boolean) {
            if (PreferenceStore.isConnected(activity)) {
                locationViewModel.setAddress(activity.getString(R.string.loading_location))
                locationViewModel.startLocationUpdates(activity)
            }
        }
        val disposable = SensorLocationDisposable(
            DisposableEffectScope(), compassViewModel, flashlightViewModel,
            isLocationEnabled as MutableState<Boolean>, locationViewModel
        )
        return (scope as LifecycleResumePauseEffectScope).onPauseOrDispose { disposable.dispose() }
    }
}
