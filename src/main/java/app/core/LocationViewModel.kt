/*
 * Holds the device's location state for several screens as StateFlows and starts fused location
 * updates. requestLocationSettings must run first: when the location permission is held, it builds
 * the geocoder, a high-accuracy request and the settings client, then passes the settings check's
 * outcome to ResolutionListener. startLocationUpdates then sends fixes to LocationUpdateCallback
 * on the main looper; both helpers receive this view model. Every mutable flow is public, so those
 * helpers can write it while screens collect the read-only views or their alias getters. The
 * companion formats a coordinate in one of three styles chosen by a stored preference.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.text.SpannableString
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import permission.LocationPermissionChecker
import java.util.Locale

class LocationViewModel : ViewModel() {
    // Location data
    val _addressState = MutableStateFlow("")
    /**
     * Empty until setAddress runs, which is the only writer of this flow in this class.
     */
    val address: StateFlow<String> = _addressState.asStateFlow()

    val _locationAvailableState = MutableStateFlow(false)
    /**
     * Starts false, and nothing in this class changes it, so it only moves when a holder of the
     * public mutable flow writes it.
     */
    val locationAvailable: StateFlow<Boolean> = _locationAvailableState.asStateFlow()

    // The latitude and longitude of the last fix (100.0 and 200.0 until the first one).
    val _latitudeState = MutableStateFlow(100.0)
    val latitude: StateFlow<Double> = _latitudeState.asStateFlow()

    val _longitudeState = MutableStateFlow(200.0)
    val longitude: StateFlow<Double> = _longitudeState.asStateFlow()

    val _locationState = MutableStateFlow<Address?>(null)
    /**
     * Null until an Address is stored, so every collector has to handle null.
     */
    val location: StateFlow<Address?> = _locationState.asStateFlow()

    // The main screen's names: isLocationEnabled is the settings-check result, locationText the status or address
    // line set through setAddress, addressText the geocoded Address.
    val isLocationEnabled: StateFlow<Boolean> get() = locationAvailable
    /**
     * Each alias getter returns the same flow object as the property it names, so collectors of
     * either name see identical values.
     */
    val locationText: StateFlow<String> get() = address
    val addressText: StateFlow<Address?> get() = location

    val _permissionGrantedState = MutableStateFlow(false)
    /**
     * Set to true by requestLocationSettings once the permission check passes; nothing here sets
     * it back to false.
     */
    val permissionGranted: StateFlow<Boolean> = _permissionGrantedState.asStateFlow()

    // The map snapshot with the screen drawn over it, set by CropBitmapTask
    val bitmapState = MutableStateFlow<Bitmap?>(null)

    // Location services
    var geocoder: Geocoder? = null
    /**
     * These four lateinit fields are assigned only inside requestLocationSettings, and only when
     * permission is held. Reading one before that, as startLocationUpdates does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    lateinit var locationSettingsRequest: LocationSettingsRequest
    lateinit var settingsClient: SettingsClient
    var resolutionRequest: IntentSenderRequest? = null

    // Callbacks
    val locationCallback = LocationUpdateCallback(this)

    /**
     * settingsOk and error are exposed read-only and are never written in this class, so their
     * values come only from code that writes the public underscore flows.
     */
    val _settingsOkState = MutableStateFlow(false)
    val settingsOk: StateFlow<Boolean> = _settingsOkState.asStateFlow()

    val _errorState = MutableStateFlow<Exception?>(null)
    val error: StateFlow<Exception?> = _errorState.asStateFlow()

    /**
     * Initialize location services and check the device location settings
     */
    fun requestLocationSettings(context: Context, activity: Activity) {
        // Any exception from the permission check or the Play services calls is caught and only
        // printed, so fields assigned before the failing step stay set and later ones stay
        // unassigned.
        try {
            if (LocationPermissionChecker.hasLocationPermission(context)) {
                _permissionGrantedState.value = true
                geocoder = Geocoder(context)

                // Initialize location services
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
                // High-accuracy updates with a 10000 ms (10 s) interval; the same request object
                // is passed to requestLocationUpdates later.
                locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 10000).build()

                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                // The settings request carries only this one location request, so the check asks
                // whether the device can meet high accuracy.
                locationSettingsRequest = builder.build()

                val client = LocationServices.getSettingsClient(context)
                settingsClient = client

                // checkLocationSettings returns a Task, so the result arrives later on the
                // listeners and this method returns before the check finishes.
                val task = client.checkLocationSettings(locationSettingsRequest)

                // Two separate ResolutionListener instances are attached, each given this view
                // model. A failed task reaches both, because a completion listener also runs on
                // failure.
                task.addOnCompleteListener(ResolutionListener(this))
                    .addOnFailureListener(ResolutionListener(this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Update address information
     */
    fun setAddress(address: String) {
        // StateFlow drops a write equal to its current value, so setting the same text twice does
        // not re-notify collectors.
        _addressState.value = address
    }

    /**
     * Start location updates
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(context: Context) {
        if (LocationPermissionChecker.hasLocationPermission(context)) {
            // Callbacks run on the main thread through the main looper, and no call in this class
            // removes the updates once they start.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    // GeoCameraActivity's names: locationEnabled is the settings check's result; fetchLocation checks the settings and
    // requests updates (both need the location permission; without it nothing starts).
    val locationEnabled: StateFlow<Boolean> get() = locationAvailable
    /**
     * Runs both steps back to back, so updates are requested while the settings check is still
     * pending, whatever its result. With permission held, the lateinit fields are already assigned
     * when startLocationUpdates reads them.
     */
    fun fetchLocation(activity: Activity) { requestLocationSettings(activity, activity); startLocationUpdates(activity) }

    companion object {
        // Singleton instance
        var instance: LocationViewModel? = null

        // Format coordinate based on user preference
        fun formatCoordinate(context: Context, coordinate: Double): String {
            // The option is 1 when the preference was never stored; any value other than 2 or 3
            // takes the else branch, which formats exactly like option 1.
            val option = PreferenceStore.getLocationCoordinateOption(context)
            val formattedCoordinate =
                when (option) {
                    1 -> {
                        val converted = Location.convert(coordinate, Location.FORMAT_DEGREES)
                        // Location.convert can use the default locale's decimal comma, so ',' is
                        // turned into '.' before toFloat. For example, 48.858370 converts to
                        // "48.85837", which prints as "48.8584°".
                        SpannableString(String.format(Locale.ENGLISH, "%.4f°", converted.replace(",", ".").toFloat()))
                    }
                    2 -> {
                        val converted = Location.convert(coordinate, Location.FORMAT_MINUTES)
                        // FORMAT_MINUTES yields "degrees:minutes", so 48.85837 becomes
                        // "48:51.5022": index 0 is the degrees and index 1 the decimal minutes,
                        // printed as "48° 51.502'".
                        val degreesMinutes = converted.split(":")
                        SpannableString(
                            String.format(
                                Locale.ENGLISH,
                                "%s° %.3f'",
                                degreesMinutes[0],
                                degreesMinutes[1].replace(",", ".").toFloat()
                            )
                        )
                    }
                    3 -> {
                        val converted = Location.convert(coordinate, Location.FORMAT_SECONDS)
                        // FORMAT_SECONDS yields "d:m:s", so 48.85837 becomes "48:51:30.132",
                        // printed as "48° 51' 30.1\"". A negative input keeps its minus sign on
                        // the degrees part.
                        val degreesMinutesSeconds = converted.split(":")
                        SpannableString(
                            String.format(
                                Locale.ENGLISH,
                                "%s° %s' %.1f\"",
                                degreesMinutesSeconds[0],
                                degreesMinutesSeconds[1],
                                degreesMinutesSeconds[2].replace(",", ".").toFloat()
                            )
                        )
                    }
                    else -> {
                        val converted = Location.convert(coordinate, Location.FORMAT_DEGREES)
                        SpannableString(String.format(Locale.ENGLISH, "%.4f°", converted.replace(",", ".").toFloat()))
                    }
                }

            // No spans are added, so toString returns exactly the formatted text.
            return formattedCoordinate.toString()
        }

        // Same formatting as formatCoordinate
        fun formatCoordinateCopy(context: Context, coordinate: Double): String {
            // Repeats formatCoordinate branch for branch, so a change to any style has to be made
            // in both functions to keep latitude and longitude formatted alike.
            val option = PreferenceStore.getLocationCoordinateOption(context)
            val formattedCoordinate =
                when (option) {
                    1 -> {
                        val converted = Location.convert(coordinate, Location.FORMAT_DEGREES)
                        SpannableString(String.format(Locale.ENGLISH, "%.4f°", converted.replace(",", ".").toFloat()))
                    }
                    2 -> {
                        val converted = Location.convert(coordinate, Location.FORMAT_MINUTES)
                        val degreesMinutes = converted.split(":")
                        SpannableString(
                            String.format(
                                Locale.ENGLISH,
                                "%s° %.3f'",
                                degreesMinutes[0],
                                degreesMinutes[1].replace(",", ".").toFloat()
                            )
                        )
                    }
                    3 -> {
                        val converted = Location.convert(coordinate, Location.FORMAT_SECONDS)
                        val degreesMinutesSeconds = converted.split(":")
                        SpannableString(
                            String.format(
                                Locale.ENGLISH,
                                "%s° %s' %.1f\"",
                                degreesMinutesSeconds[0],
                                degreesMinutesSeconds[1],
                                degreesMinutesSeconds[2].replace(",", ".").toFloat()
                            )
                        )
                    }
                    else -> {
                        val converted = Location.convert(coordinate, Location.FORMAT_DEGREES)
                        SpannableString(String.format(Locale.ENGLISH, "%.4f°", converted.replace(",", ".").toFloat()))
                    }
                }

            return formattedCoordinate.toString()
        }
    }

    // The map screen's names: isProcessing is set while a snapshot is cropped (SnapshotCallback), and
    // formatLatitude/formatLongitude are the coordinate formatters.
    val isProcessing = MutableStateFlow(false)
    /**
     * Latitude goes through formatCoordinate and longitude through formatCoordinateCopy. Neither
     * adds a hemisphere letter, so south and west values show as negative numbers.
     */
    fun formatLatitude(context: Context, coordinate: Double) = formatCoordinate(context, coordinate)
    fun formatLongitude(context: Context, coordinate: Double) = formatCoordinateCopy(context, coordinate)
}
