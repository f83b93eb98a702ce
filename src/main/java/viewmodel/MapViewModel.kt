/*
 * Holds the map screen's state in two layers: fixed map settings created once as StateFlows, and
 * pass-through properties over the owned LocationViewModel's flows. The screen calls into
 * fetchLocation, onPermissionResult and the snapshot methods, which delegate to that inner view
 * model.
 */
package viewmodel

import android.app.Activity
import android.graphics.Bitmap
import android.location.Address
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModel
import app.core.LocationViewModel
import app.map.SnapshotCallback
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The map screen's state. The app keeps the map's location and snapshot state in a LocationViewModel
 * (`location`): it fetches the location, SnapshotCallback sets its isProcessing and CropBitmapTask its
 * bitmapState, so isLoading, snapshot and the settings request are its flows under the map's names. The
 * map's own settings are the values MapScreenContent draws the map with.
 */
class MapViewModel : ViewModel() {
    /**
     * Built with its constructor rather than through a ViewModelProvider, so this instance belongs
     * to MapViewModel alone.
     */
    val location = LocationViewModel()

    /**
     * These five flows start at fixed values, and nothing in this class writes them after
     * construction.
     */
    val mapProperties: StateFlow<MapProperties> = MutableStateFlow(MapProperties(isMyLocationEnabled = true, mapType = MapType.NORMAL))
    val mapUiSettings: StateFlow<MapUiSettings> = MutableStateFlow(MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false))
    val mapType: StateFlow<MapType> = MutableStateFlow(MapType.NORMAL)
    val zoomLevel: StateFlow<Float> = MutableStateFlow(15f)
    val isGuidedDirection: StateFlow<Boolean> = MutableStateFlow(false)

    // The geocoded address of the last fix
    val currentLocation: StateFlow<Address?> get() = location.location
    val permissionState = MutableStateFlow(false)
    /**
     * Getters re-read the inner view model on every access, so these always follow its current
     * flows.
     */
    val isLoading: StateFlow<Boolean> get() = location.isProcessing
    val mutableSnapshot: MutableStateFlow<Bitmap?> get() = location.bitmapState
    /**
     * Evaluated once at construction: it wraps location.bitmapState read-only, so writes through
     * mutableSnapshot show up here too.
     */
    val snapshot: StateFlow<Bitmap?> = mutableSnapshot.asStateFlow()
    val locationSettingsRequest: IntentSenderRequest? get() = location.resolutionRequest

    /** Checks the location settings and starts updates (both need the location permission; without it nothing starts). */
    suspend fun fetchLocation(activity: Activity, permissionGranted: Boolean) {
        // Settings are checked before updates start; the activity is passed for both of the first
        // call's parameters.
        location.requestLocationSettings(activity, activity)
        location.startLocationUpdates(activity)
    }

    /** A location permission result: permissionState follows it. */
    fun onPermissionResult(activity: Activity, granted: Boolean, googleMap: GoogleMap?) {
        permissionState.value = granted
    }

    fun clearSnapshot() {
        // Writes through to location.bitmapState, so snapshot readers see null as well.
        mutableSnapshot.value = null
    }

    /** The map snapshot goes through the snapshot completion (the screen drawn over it). */
    fun onSnapshotReady(activity: Activity, bitmap: Bitmap) {
        // A new SnapshotCallback is built for each call and given the shared location view model,
        // whose flows receive its results.
        SnapshotCallback(7, activity, location).onSnapshotReady(bitmap)
    }
}
