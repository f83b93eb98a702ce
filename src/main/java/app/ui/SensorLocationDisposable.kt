/*
 * Undoes screen-level effects when the lifecycle pauses or the effect is disposed. It unregisters
 * the sensor listener if a sensor manager exists, turns the torch off, and removes location
 * updates only while locationEnabled is true. The scope parameter is neither stored nor read.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.core.LocationViewModel
import app.core.SensorViewModel
import app.core.TorchViewModel

class SensorLocationDisposable(
    scope: LifecycleResumePauseEffectScope,
    val sensorViewModel: SensorViewModel,
    val flashlightViewModel: TorchViewModel,
    val locationEnabled: MutableState<Boolean>,
    val locationViewModel: LocationViewModel
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        val sensorManager = sensorViewModel.sensorManager
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorViewModel.sensorListener)
        }
        flashlightViewModel.setTorch(false)
        if (locationEnabled.value) {
            val fusedLocationProviderClient = locationViewModel.fusedLocationProviderClient
            fusedLocationProviderClient.removeLocationUpdates(locationViewModel.locationCallback)
        }
    }
}
