/*
 * Asks the system LocationManager whether location is switched on for the device.
 */
package helpers

import android.content.Context
import android.location.LocationManager

/** Tells whether the device's location services are on. */
class LocationChecker {
    companion object {
        fun isEnabled(context: Context): Boolean {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // This reports the device-wide setting, not whether any provider has a fix yet.
            return manager.isLocationEnabled
        }
    }
}
