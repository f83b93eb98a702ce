/*
 * Checks that the pause-or-dispose effect of SensorLocationDisposable stops everything the compass
 * screen started. The test registers sensors against a rotation vector sensor, turns the torch on
 * for camera 0 and starts location updates with fine location granted. It then runs the effect and
 * checks three things: the sensor listener is gone, the torch is off, and a later fix no longer
 * reaches the location view model.
 */
package app.ui

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.core.LocationViewModel
import app.core.SensorViewModel
import app.core.TorchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class SensorLocationDisposableTest {
    @Test
    fun leavingTheScreenStopsSensorsTorchAndLocationUpdates() {
        val app = RuntimeEnvironment.getApplication()
        // The permission, sensor and camera are set up before the view models use them, so each
        // one actually starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val sensorManager = app.getSystemService(SensorManager::class.java)!!
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        val cameraManager = app.getSystemService(CameraManager::class.java)!!
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val sensors = SensorViewModel().apply { registerSensors(app) }
        val torch = TorchViewModel().apply { this.cameraManager = cameraManager; cameraId = "0"; setTorch(true) }
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val location = LocationViewModel().apply {
            requestLocationSettings(app, activity)
            startLocationUpdates(app)
        }

        // The scope is built from the activity's lifecycle, and the effect is invoked directly
        // instead of through a resume and a pause.
        SensorLocationDisposable(LifecycleResumePauseEffectScope(activity.lifecycle), sensors, torch, mutableStateOf(true), location)
            .runPauseOrOnDisposeEffect()

        assertFalse(shadowOf(sensorManager).hasListener(sensors.sensorListener))
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
        // A fix simulated after the effect ran must not reach the view model.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 }
        )
        shadowOf(Looper.getMainLooper()).idle()
        // Latitude keeps 100.0, a value outside −90..90, so the 51.5 fix was not taken.
        assertEquals(100.0, location.latitude.value, 0.0)
    }
}
