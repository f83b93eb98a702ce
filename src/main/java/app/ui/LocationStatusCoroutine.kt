/*
 * Sets the shown address text from location and network state. With location enabled and internet
 * capability present, it shows the fetching message and starts location updates. In every other
 * case it shows the not-found message and starts nothing.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.LocationViewModel
import app.support.AppSupport
import com.briletia.compass.offline.direction.R

class LocationStatusCoroutine(
    val locationEnabled: MutableState<Boolean>,
    val context: Context,
    val locationViewModel: LocationViewModel
) {

    suspend fun run() {
        if (locationEnabled.value) {
            if (AppSupport.hasInternetCapability(context)) {
                locationViewModel.setAddress(context.getString(R.string.fetching_address_text))
                locationViewModel.startLocationUpdates(context)
            } else {
                locationViewModel.setAddress(context.getString(R.string.address_was_not_found_text))
            }
        } else {
            locationViewModel.setAddress(context.getString(R.string.address_was_not_found_text))
        }
    }
}
