package app.ui

import app.core.SensorViewModel

/**
 * Both kinds clear noSensorsState by setting it to false.
 */
class ClickHandler(val sensorViewModel: SensorViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> sensorViewModel.noSensorsState.j(null, false)
            else -> sensorViewModel.noSensorsState.j(null, false)
        }
    }
}
