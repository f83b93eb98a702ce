/*
 * Asks locationViewModel for location settings and waits 250 ms. Then, depending on
 * checkLocationSettings, it either sets a fetching-address text and starts location updates, or
 * raises denialAlert. Both paths end by running LocationStatusUpdater on the main dispatcher.
 */
package camera

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.core.LocationViewModel
import com.briletia.compass.offline.direction.R

class LocationRequestAction(val locationViewModel: LocationViewModel,
  val context: Context, val activity: Activity,
  val checkLocationSettings: State<Boolean>, private val denialAlert: MutableState<Boolean>,
  private val settingsAlert:MutableState<Boolean> ,val gpsError:String) {

  /**
   * Suspends, so it must be called from a coroutine; the delay and the Main switch both suspend
   * rather than block.
   */
  suspend fun invoke() {

    locationViewModel.requestLocationSettings(context, activity)

    delay(250L)

    if (checkLocationSettings.value) {
      val string = context.getString(R.string.fetching_address_text)
      locationViewModel.setAddress(string)
      locationViewModel.startLocationUpdates(context)
    } else {
      // The state is read again; the last branch runs only if it changed in between
      if (!checkLocationSettings.value) {
        denialAlert.value = true
      } else {
        settingsAlert.value = true
      }
    }

    withContext(Dispatchers.Main) {

      LocationStatusUpdater(checkLocationSettings, context, gpsError).update()

    }

  }
}
