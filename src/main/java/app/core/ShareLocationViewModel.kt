/*
 * Exposes a wrapped LocationViewModel's coordinate and address flows to the share screen. It also
 * keeps the compass screen's share-panel flag and a nullable compass image. The three exposed
 * flows are the same StateFlow objects the wrapped model holds, so a value it publishes shows here
 * at once. requestLocation passes both of its steps to the wrapped model, the settings check
 * before the update start.
 */
package app.core

import android.app.Activity
import android.location.Address
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The share-location view model: the compass screen shows or hides its share
 * panel through shareLocationState; the share-location screen reads the coordinates and address
 * of [locationViewModel] (no location pipeline of its own) and asks it for a fix.
 */
class ShareLocationViewModel(val locationViewModel: LocationViewModel) : ViewModel() {
    // Whether the share panel of the compass screen shows
    val shareLocationState = x4.E_2.b(false)

    // The compass image of the share screen; nothing sets one, so the screen draws its fallback.
    val _compassImage = MutableStateFlow<Painter?>(null)
    /**
     * A read-only view of _compassImage, so collectors see null until something assigns the
     * mutable flow.
     */
    val compassImage: StateFlow<Painter?> = _compassImage.asStateFlow()

    /**
     * No copy is made: this property returns the wrapped model's flow itself, and so do the two
     * below.
     */
    val latitude: StateFlow<Double> = locationViewModel.latitude
    val longitude: StateFlow<Double> = locationViewModel.longitude
    val addressResult: StateFlow<Address?> = locationViewModel.location

    /**
     * Checks the location settings and starts updates, as the compass screen does once permission
     * is held; without the permission neither does anything.
     */
    fun requestLocation(activity: Activity) {
        locationViewModel.requestLocationSettings(activity, activity)
        locationViewModel.startLocationUpdates(activity)
    }
}
