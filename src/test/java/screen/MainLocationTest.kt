/*
 * Runs the main screen's location and sensor steps one at a time against a fresh
 * ComponentActivity. LocationRequestJob and LocationEffect are invoked as suspend calls inside
 * runBlocking, PermissionResultHandler with a bare ActivityResult, and LifecycleCallback inside a
 * ComposeHost whose lifecycle is then paused. Each test reads back the view-model or shadow state
 * the step should leave: status text, a fix, the settings prompt flag, the deny dialog flag or a
 * registered sensor listener.
 */
package screen

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.core.DenyPermissionViewModel
import app.core.LocationViewModel
import app.core.SensorViewModel
import app.core.TorchViewModel
import app.dialog.DialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class MainLocationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance per test, so every test gets its own started activity and
     * launcher.
     */
    private val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
    private val launcher = e.k_2(activity, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    /**
     * Only the enabled flag and the askSettings state vary; the other arguments are the same for
     * every call.
     */
    private fun job(location: LocationViewModel, enabled: Boolean, askSettings: androidx.compose.runtime.MutableState<Boolean>) =
        LocationRequestJob(
            location, activity, mutableStateOf(enabled), mutableStateOf(true), mutableStateOf(1), launcher,
            DenyPermissionViewModel(), launcher, askSettings, mutableStateOf(false), null
        )

    @Test
    fun aRequestWithLocationOnStartsUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = LocationViewModel()
        // CoroutineScope(coroutineContext) carries runBlocking's job, so anything the step
        // launches in that scope finishes before runBlocking returns and the asserts run.
        runBlocking { job(location, true, mutableStateOf(false)).invoke(CoroutineScope(coroutineContext)) }
        assertEquals("Fetching address…", location.locationText.value)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 }
        )
        // Idled so that listener callbacks queued on the main looper run before latitude is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(51.5, location.latitude.value, 0.0)
    }

    @Test
    fun aRequestWithLocationOffAsksForTheSettingsPrompt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val askSettings = mutableStateOf(false)
        runBlocking { job(LocationViewModel(), false, askSettings).invoke(CoroutineScope(coroutineContext)) }
        assertTrue(askSettings.value)
    }

    @Test
    fun backFromSettingsWithLocationGrantedClosesTheDenyDialog() {
        // One denial click and a showing dialog set up the state after a denial; with the grant
        // now in place, the handler must close the dialog.
        val permissions = DenyPermissionViewModel().apply { denialClicks.value = 1; setShowDialog(true) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PermissionResultHandler(permissions, activity, 0).invoke(androidx.activity.result.ActivityResult(0, null))
        assertFalse(permissions.permissionState.value)
    }

    @Test
    fun theFirstLocationEffectFindsTheFlashAndShowsNoAddressWhileLocationIsOff() {
        val requested = mutableStateOf(false)
        val location = LocationViewModel()
        runBlocking {
            LocationEffect(mutableStateOf(false), activity, requested, location, TorchViewModel(), null)
                .invoke(CoroutineScope(coroutineContext))
        }
        assertTrue(requested.value)
        assertEquals("Address not found", location.locationText.value)
    }

    @Test
    fun aResumeRegistersTheSensorsAndAPauseUnregistersThem() {
        val sensorManager = app.getSystemService(SensorManager::class.java)!!
        // Added so there is a rotation-vector sensor to register against, since the shadow starts
        // with none.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        val compass = SensorViewModel()
        val host = ComposeHost { activity ->
            U4.l_2.c(
                null,
                LifecycleCallback(compass, activity, mutableStateOf(false), mutableStateOf(false), LocationViewModel(),
                    DialogViewModel(), TorchViewModel()),
                currentComposer, 6
            )
        }
        // ComposeHost's setup already resumed the activity, so registration must have happened
        // during composition.
        assertTrue(shadowOf(sensorManager).hasListener(compass.sensorListener))
        // Pausing through the controller and then idling lets the lifecycle callback unregister
        // the listener.
        host.controller.pause()
        host.idle()
        assertFalse(shadowOf(sensorManager).hasListener(compass.sensorListener))
    }
}
