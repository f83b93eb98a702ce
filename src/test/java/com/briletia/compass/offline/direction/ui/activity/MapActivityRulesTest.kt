/*
 * Robolectric tests of MapActivity's snapshot button when storage is not yet granted, plus its
 * compass dial and close button. The class's fields run once per test, in order. Location is
 * granted, the preference store is cleared and a rotation sensor is added, all before start builds
 * and resumes the activity. pressCheckAndAnswer plays one storage request through the permission
 * callback and presses again, and assertSavedAndShared polls until the share dialog appears. The
 * refusal test reads DenyPermissionViewModel from the activity's own view model store to check
 * which permission the deny dialog is about.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.PropertyElement
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.core.DenyPermissionViewModel
import app.core.PreferenceStore
import app.core.SensorViewModel
import app.settings.ShareImageDialog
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import kotlin.math.cos
import kotlin.math.sin

/** The map screen without the storage permission, and its compass and close button. */
@RunWith(RobolectricTestRunner::class)
class MapActivityRulesTest {
    /**
     * Granted in the initializer, which runs for each test, so every test starts with location
     * allowed.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        shadowOf(it).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
    private val sensorManager = app.getSystemService(SensorManager::class.java)
    init {
        // The store keeps the preferences of the last test's application
        PreferenceStore.preferences = null
    }

    /**
     * Declared after the init block, so the sensor is added after the store is cleared and before
     * any activity starts; the compass test sends its events from it.
     */
    private val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { shadowOf(sensorManager).addSensor(it) }

    /**
     * Returns the controller, not the activity, so a test can later pause it.
     */
    private fun start() = Robolectric.buildActivity(MapActivity::class.java).setup().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun root(activity: MapActivity): UiNode =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    private fun fab(activity: MapActivity, icon: String) =
        root(activity).find { it.type == "FloatingActionButton" && it.find { n -> n["icon"] == icon } != null }!!

    private fun pressCheckAndAnswer(activity: MapActivity, granted: Boolean) {
        fab(activity, "Filled.Check").click()
        idle()
        // Only WRITE_EXTERNAL_STORAGE may be requested; the recorded request code is passed back
        // so the callback below matches it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // The shadow grant comes first, so checks made after the callback see the permission held.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Robolectric records the request without answering it, so the result is delivered by
        // calling the callback directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
        // This second press comes after the answer; it is what saves or, after a refusal, opens
        // the deny dialog.
        fab(activity, "Filled.Check").click()
    }

    /** The snapshot is saved off the main thread, then the share dialog shows. */
    private fun assertSavedAndShared() {
        // Up to 100 rounds with 20 ms sleeps, about two seconds, for the background save to post
        // the dialog to the main looper.
        for (i in 0 until 100) {
            idle()
            if (ShadowDialog.getLatestDialog() != null) break
            Thread.sleep(20)
        }
        assertTrue(ShadowDialog.getLatestDialog() is ShareImageDialog)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withoutStorageTheCheckButtonAsksForItAndAfterAGrantSavesAndShares() {
        val activity = start().get()
        pressCheckAndAnswer(activity, true)
        assertSavedAndShared()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterAStorageRefusalTheCheckButtonOpensTheDenyDialogWhoseSettingsReturnWithTheGrantLetsItSave() {
        val activity = start().get()
        pressCheckAndAnswer(activity, false)
        idle()
        // ViewModelProvider over the activity returns the instance its screen uses, so its state
        // reflects the refusal.
        val deny = ViewModelProvider.create(activity)[DenyPermissionViewModel::class]
        assertEquals("STORAGE", deny.permissionType.value)
        val title = activity.getString(R.string.storage_permission)
        fun dialog() = root(activity).find { it.type == "Dialog" && it.texts().contains(title) }
        @Suppress("UNCHECKED_CAST")
        (dialog()!!["onDismiss"] as () -> Unit)()
        idle()
        assertNull(dialog())
        assertFalse(deny.permissionState.value)

        // Again: the dialog opens the app's settings page; back with storage granted, it closes and a press saves.
        fab(activity, "Filled.Check").click()
        idle()
        dialog()!!.find { it.type == "Button" && it.texts().contains(activity.getString(R.string.all_settings)) }!!.click()
        idle()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Granted before the settings result arrives, as a user returning from the settings page
        // would have done.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        assertNull(dialog())
        fab(activity, "Filled.Check").click()
        assertSavedAndShared()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withLocationOffTheGrantOpensTheLocationSettingsPromptOnceThoughTheScreenRecomposes() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val activity = start().get()
        // A snapshot saved and shared meanwhile recomposes the screen more than once.
        pressCheckAndAnswer(activity, true)
        assertSavedAndShared()
        // generateSequence stops at the first null, so this drains every start-for-result intent
        // and counts the location-settings ones: exactly one despite several recompositions.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.action }
        assertEquals(1, started.count { it == "android.settings.LOCATION_SOURCE_SETTINGS" })
    }

    @Test
    fun theCompassDialTurnsWhileResumedAndStopsListeningOnPause() {
        val controller = start()
        val activity = controller.get()
        val compass = ViewModelProvider.create(activity)[SensorViewModel::class]
        assertTrue(shadowOf(sensorManager).hasListener(compass.sensorListener))
        val half = Math.toRadians(-90.0) / 2
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(rotation, floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat())).build()
        )
        idle()
        val dial = root(activity).find { it.type == "Image" && it["description"] == "Compass Dial" }!!
        // single() also requires exactly one rotation element on the dial.
        assertEquals(-90f, dial.modifier.elements.filterIsInstance<PropertyElement>().single { it.name == "rotation" }.value as Float, 0.01f)
        controller.pause()
        // Pausing must unregister the same listener object that was registered on resume.
        assertFalse(shadowOf(sensorManager).hasListener(compass.sensorListener))
    }

    @Test
    fun theCloseButtonFinishesTheScreen() {
        val activity = start().get()
        fab(activity, "Filled.Close").click()
        idle()
        assertTrue(activity.isFinishing)
    }
}
