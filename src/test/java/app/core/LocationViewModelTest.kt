/*
 * Drives LocationViewModel with a simulated GPS fix and a stubbed geocoder. After a
 * location-settings check and the start of updates, a fix fills latitude, longitude and
 * availability on the main looper. The address arrives later from a background lookup. With
 * location turned off, the settings check leaves a resolution request behind.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocationViewModelTest {
    /**
     * Fine location is granted while the property is built, before any test asks for updates.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        shadowOf(it).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    private val locationManager = app.getSystemService(LocationManager::class.java)!!
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val viewModel = LocationViewModel()

    @Test
    fun aFixGivesLatitudeLongitudeAndAddress() {
        viewModel.requestLocationSettings(app, activity)
        // The address list is set before the fix, so the lookup that follows the fix returns it.
        shadowOf(viewModel.geocoder).setFromLocation(listOf(Address(Locale.UK).apply { setAddressLine(0, "1 High St") }))
        viewModel.startLocationUpdates(app)
        shadowOf(locationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 }
        )
        // Delivers the simulated fix to the listener on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.locationAvailable.value)
        assertEquals(51.5, viewModel.latitude.value, 0.0)
        assertEquals(-0.12, viewModel.longitude.value, 0.0)
        // Geocoding runs on the IO dispatcher.
        for (i in 0 until 500) if (viewModel.location.value == null) Thread.sleep(20)
        assertEquals("1 High St", viewModel.location.value?.getAddressLine(0))
    }

    @Test
    fun withLocationOffTheCheckLeavesAResolutionRequest() {
        shadowOf(locationManager).setLocationEnabled(false)
        viewModel.requestLocationSettings(app, activity)
        // The settings check answers on the main looper, so the looper is idled before looking for
        // the request.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(viewModel.resolutionRequest)
    }
}
