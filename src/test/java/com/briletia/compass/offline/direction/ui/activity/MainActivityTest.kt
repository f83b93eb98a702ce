/*
 * Robolectric tests of the compass screen's main controls: the dial and its lock, the torch, the
 * map and location row, and the geotag camera button. Each test sets up the shadowed services it
 * needs before MainActivity is built, because the screen reads them while it starts. These are a
 * rotation sensor, a camera with a flash, a location provider, network state or granted
 * permissions. Interaction goes through the Compose tree under the content view, found by node
 * type and content description. Outcomes are read from shadows: started activities, toasts, torch
 * mode and dialog counts.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.SensorManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.PropertyElement
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import com.briletia.compass.offline.direction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The content view's first child is the ComposeView hosting the screen; its root node is what
     * the helpers search.
     */
    private fun screen(activity: MainActivity): UiNode =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    /**
     * Only IconButton nodes match; the !! fails the test at once when no such button holds the
     * description.
     */
    private fun button(root: UiNode, description: String) =
        root.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == description } }!!

    @Test
    fun showsTheCompassAndTheLockLocksTheControls() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)!!
        // Added before the activity is built so the screen finds a rotation sensor; the check
        // below proves the "no compass sensor" text is absent.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = screen(activity)
        val shown = root.dump()
        // Checks fragments of the dump string, the dial's description and the north label, rather
        // than single nodes.
        for (part in listOf("description=\"Compass Dial\"", "Text text=\"N\"")) assertTrue(shown, part in shown)
        assertFalse(shown, root.texts().any { it.contains("no compass sensor") })
        for (label in listOf("Lock", "Settings", "icon", "GoeTagCamera", "Flashlight")) assertTrue(label, button(root, label).enabled)

        // A heading from the rotation vector turns the dial and names the direction.
        val half = Math.toRadians(-90.0) / 2
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat())).build()
        )
        idle()
        assertTrue(root.dump(), root.texts().contains("E"))
        // The rotation is read from the dial's modifier elements; the 0.01 tolerance absorbs float
        // error from the sin and cos above.
        assertEquals(-90f, root.find { it["description"] == "Compass Dial" }!!.modifier.elements
            .filterIsInstance<PropertyElement>().first { it.name == "rotation" }.value as Float, 0.01f)

        // Locking both raises a toast and disables Settings, so both are checked.
        button(root, "Lock").click()
        idle()
        assertEquals(activity.getString(R.string.toast_compass_locked), ShadowToast.getTextOfLatestToast())
        assertFalse(button(root, "Settings").enabled)
    }

    @Test
    fun flashButtonTurnsTheTorchOnAndOff() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
        // Camera "0" reports a flash and the package manager reports the flash feature; the next
        // test sets neither.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        })
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = screen(activity)
        button(root, "Flashlight").click()
        idle()
        // The torch state is read back from the camera shadow, so the click must have reached
        // CameraManager.
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        assertEquals("end", root.find { it["description"] == "Flashlight" }!!["state"])
        button(root, "Flashlight").click()
        idle()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun withoutAFlashTheFlashButtonRaisesTheAlertAndBackAsksToExit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = screen(activity)
        // Counted first so the checks below measure dialogs added, not ones already open at start.
        val dialogs = root.findAll { it.type == "Dialog" }.size
        button(root, "Flashlight").click()
        idle()
        assertEquals(root.dump(), dialogs + 1, root.findAll { it.type == "Dialog" }.size)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        idle()
        assertEquals(root.dump(), dialogs + 2, root.findAll { it.type == "Dialog" }.size)
    }

    @Test
    fun mapButtonOpensTheMapOnceLocationCanBeRead() {
        val application = RuntimeEnvironment.getApplication()
        app.core.Network.onlineWithLocation(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        button(screen(activity), "icon").click()
        // Opening the map is delayed, so the clock moves 400 ms rather than only running due
        // tasks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertEquals(MapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun onceTheNoInternetAlertIsDismissedTheLocationRowChecksAgain() {
        val application = RuntimeEnvironment.getApplication()
        // The location manager is kept so a fix can be simulated later; going offline afterwards
        // leaves location on but no internet.
        val locationManager = app.core.Network.onlineWithLocation(application)
        app.core.Network.offline(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = screen(activity)
        val title = activity.getString(R.string.dialog_no_internet_title)
        fun alert() = root.find { it.type == "Dialog" && title in it.texts() }
        fun tapLocationRow() {
            root.find { it.type == "Row" && it.isClickable() && it.walk().any { n -> n["description"] == "location" } }!!.click()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        }
        tapLocationRow()
        // Dismissed through the alert's first button, after which the next tap must check the
        // network again.
        alert()!!.find { it.type == "Button" }!!.click()
        app.core.Network.online(application)
        tapLocationRow()
        assertNull(root.dump(), alert())
        // A fix at 51.5, -0.12 must show as a latitude row with four decimals, "51.5000°".
        shadowOf(locationManager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        idle()
        assertTrue(root.dump(), root.texts().any { it.startsWith("Latitude") && "51.5000°" in it })
    }

    @Test
    fun cameraButtonOpensTheGeotagCameraOnceTheCameraIsGranted() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Drains every activity started during setup so the assertion below sees only the start
        // caused by the click.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        button(screen(activity), "GoeTagCamera").click()
        idle()
        assertEquals(GeoCameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
