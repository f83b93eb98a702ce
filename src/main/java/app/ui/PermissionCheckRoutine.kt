package app.ui

import android.app.Activity
import android.content.Context
import I0.W0_2
import I0.e0_2
import app.core.LocationViewModel
import kotlinx.coroutines.delay

suspend fun PermissionCheckRoutine(
    consentController: LocationViewModel,
    appContext: Context,
    activity: Activity,
    locationGranted: e0_2<Boolean>,
    cameraGranted: W0_2<Boolean>,
    locationDenied: e0_2<Boolean>,
    cameraDenied: e0_2<Boolean>,
) {
    consentController.requestLocationSettings(appContext, activity)
    // The grant flags are read only after a 250 ms pause that follows the location settings
    // request.
    delay(250.toLong()) // Sleep for 250 milliseconds

    // Location updates start only when both grants hold; otherwise exactly one denied flag is
    // raised, chosen by the camera grant alone.
    if (locationGranted.value && cameraGranted.value) {
        val address = appContext.getString(2131886172)
        consentController.setAddress(address)
        consentController.startLocationUpdates(appContext)
    } else if (!cameraGranted.value) {
        locationDenied.value = true
    } else {
        cameraDenied.value = true
    }
}
