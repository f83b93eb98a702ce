/*
 * Stores the location-check inputs and, on each invoke, forwards them all unchanged to
 * startLocationCheck, so the settings flag and both alert dialog states it receives are the same
 * state objects the caller holds.
 */
package camera

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import camerascreen.startLocationCheck
import kotlinx.coroutines.CoroutineScope
import app.core.LocationViewModel

class LocationCheckAction(val checkLocationSettings: MutableState<Boolean>,
  val gpsAlertDialog: MutableState<Boolean>,
  val internetAlertDialog: MutableState<Boolean>,
  val locationViewModel: LocationViewModel,
  val activity:Activity, val context: Context,
  val gpsError:String, val coroutineScope: CoroutineScope) : Function0<Unit> {
  override fun invoke() {

    startLocationCheck(
      coroutineScope, locationViewModel, context,
      activity, checkLocationSettings, gpsAlertDialog, internetAlertDialog, gpsError
    )


  }
}
