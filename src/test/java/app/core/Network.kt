/*
 * Test helpers that put the shadowed connectivity and location services into a known state. online
 * attaches validated capabilities to whatever network is active, and offline removes the active
 * network. onlineWithLocation grants both location permissions, turns on location and the GPS
 * provider, then goes online. PreferenceStore.isConnected follows these changes, as
 * PreferenceStoreTest checks.
 */
package app.core

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// Robolectric's default network is not VALIDATED (not checked to reach the internet): tests pick online or offline.
object Network {
    fun online(context: Context) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        // VALIDATED is the only capability added, and the set is attached to the network already
        // active rather than to a new one.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Online, with fine and coarse location granted and the GPS provider on; returns the location manager. */
    fun onlineWithLocation(context: Context): LocationManager {
        shadowOf(context.applicationContext as android.app.Application)
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = context.getSystemService(LocationManager::class.java)!!
        // Location as a whole and the GPS provider are switched on separately; both are set so
        // updates can flow.
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        online(context)
        return locationManager
    }

    fun offline(context: Context) {
        // Clearing the active network info leaves no network, which isConnected reports as not
        // connected.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
    }
}
