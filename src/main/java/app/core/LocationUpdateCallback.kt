/*
 * Handles each location update by publishing the first location's latitude and longitude to the
 * owner view model. It then starts an IO coroutine that reverse-geocodes that location to at most
 * one address, and it clears the permission-granted state.
 */
package app.core

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationUpdateCallback(
  private val owner: LocationViewModel
) : LocationCallback() {
  override fun onLocationResult(locationResult: LocationResult) {
    super.onLocationResult(locationResult)
    owner._latitudeState.value =
      locationResult.locations[0].latitude
    owner._longitudeState.value =
      locationResult.locations[0].longitude
    val location = locationResult.locations[0]
    owner.viewModelScope.launch(Dispatchers.IO) {
      try {
        // On API 33 and later, the listener form delivers the address through GeocodeListener.
        // Earlier versions use the blocking call and store its first result, or null when the call
        // returns null.
        if (Build.VERSION.SDK_INT >= 33) {
          owner.geocoder!!.getFromLocation(
            location.latitude,
            location.longitude,
            1,
            GeocodeListener(owner)
          )
        } else {
          owner._locationState.value =
            owner.geocoder!!.getFromLocation(
              location.latitude,
              location.longitude,
              1
            )?.get(0)
        }
      } catch (e: Exception) {
        // A null geocoder or an empty address list throws here, and the error is only printed.
        e.printStackTrace()
      }
    }
    // This line runs at once, before the geocoding coroutine has finished.
    owner._permissionGrantedState.value = false
  }
}
