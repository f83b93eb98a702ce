/*
 * Clears a view model flag when invoked as a no-argument function.
 */
package callbacks

import app.core.SensorViewModel

/** Closes the info (no sensors) dialog, as ClickHandler does: the no-sensors state goes back to false. */
class DialogCallback(val compassViewModel: SensorViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Repeated calls are harmless; the value just stays false.
        compassViewModel._noSensorsState.value = false
    }
}
