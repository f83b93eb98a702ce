/*
 * Keeps only the first address the geocoder returns, written into the view model's location state
 * flow.
 */
package app.core

import android.location.Address
import android.location.Geocoder

/**
 * The API 33 geocoding path of LocationUpdateCallback: the first address goes to the same state
 * the older path sets; no address leaves it as it was, as there.
 */
class GeocodeListener(private val owner: LocationViewModel) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        addresses.firstOrNull()?.let { owner._locationState.value = it }
    }
}
