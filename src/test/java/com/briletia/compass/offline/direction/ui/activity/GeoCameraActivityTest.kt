/*
 * Exercises GeoCameraActivity with shadowed camera, location, geocoder and content resolver
 * services. Each test grants the camera permission and any others it needs, registers lenses,
 * builds the activity and idles past the screen's startup wait. It then drives the Compose tree
 * through the permission request, the location-settings prompt, the torch, pinch zoom, lens
 * switching and the shutter. The shutter saves a JPEG through MediaStore and opens
 * ShareImageDialog. The helpers screen, iconButton and controller read the tree again on every
 * call, so they see the state after each recomposition.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button
import androidx.camera.core.TorchState
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.ui.PropertyElement
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.core.LocationViewModel
import app.settings.ShareImageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GeoCameraActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this service holds the lenses the tests add and the torch mode of each camera
     * id.
     */
    private val cameras = app.getSystemService(CameraManager::class.java)!!

    // Past the 250 ms the screen waits for the location settings check.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun screen(activity: Activity): UiNode =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    @Test
    fun photoGetsTheOverlayIsSavedToPicturesAndShared() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric keeps no launcher icon; the overlay draws whatever the package manager gives.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, app.packageManager.defaultActivityIcon)
        // Registers a back-facing lens with a flash as camera "0", the id the torch assertions
        // check.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        })
        val activity = Robolectric.buildActivity(GeoCameraActivity::class.java).setup().get()
        idle()
        // Location is granted on this screen: the GPS dialog shown without it is closed, and the location button
        // asks for fine and coarse.
        screen(activity).find { it.type == "Dialog" }!!.find { it.type == "Button" }!!.click()
        idle()
        // The Place icon is absent at this point, and the LocationOn button is the one that
        // requests the location permissions.
        assertNull(iconButton(activity, "Filled.Place"))
        iconButton(activity, "Filled.LocationOn")!!.click()
        // This is the request made by the click. Its request code and permissions are replayed to
        // the activity below.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            request.requestedPermissions.toList()
        )
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // IntArray(2) holds two zeros, and zero is PERMISSION_GRANTED, so the result reports both
        // permissions as granted, matching the shadow grant above.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2))
        idle()
        assertNull(screen(activity).find { it.type == "Dialog" })
        // ViewModelProvider.create(activity) reads the activity's own store, so this is the
        // LocationViewModel the screen uses. Its geocoder shadow then answers every lookup with
        // the London address.
        val viewModel = ViewModelProvider.create(activity)[LocationViewModel::class]
        shadowOf(viewModel.geocoder).setFromLocation(listOf(Address(Locale.UK).apply {
            locality = "London"; adminArea = "England"; countryName = "United Kingdom"; setAddressLine(0, "1 High St")
        }))
        // Sends a GPS fix at latitude 51.5 and longitude -0.12 to the registered listeners.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 }
        )
        // Geocoding runs on the IO dispatcher.
        for (i in 0 until 500) if (viewModel.location.value == null) { Thread.sleep(20); idle() }
        // The loop above waits up to 500 × 20 ms = 10 s of real time for the geocoder result. This
        // last idle lets the screen recompose with it.
        idle()
        val root = screen(activity)
        val texts = root.texts()
        // Locality, admin area and country are joined with ", ". The coordinates are shown as
        // "Lat: 51.5" and "Long: -0.12".
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Compass", "London, England, United Kingdom", "1 High St", "Lat: 51.5", "Long: -0.12"
        )))
        assertTrue(root.find { it.type == "AndroidView" }!!.view is androidx.camera.view.PreviewView)

        // The torch button lights the back camera's torch, and its icon turns to the lit state.
        val torch = root.find { it.type == "IconButton" && it.children.first()["drawable"] == 2131230926 }!!
        // The torch is found by the drawable property of its icon. The state property reads
        // "start" before the click and "end" after it.
        assertEquals("start", torch.children.first()["state"])
        assertTrue(torch.click())
        idle()
        // The torch mode of camera "0" in the service shadow shows the request reached the back
        // lens.
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        assertEquals("end", torch.children.first()["state"])

        // The shutter: the photo, the overlay captured, the dialog, the picture saved.
        root.find { it.type == "FloatingActionButton" }!!.click()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as ShareImageDialog
        assertTrue(dialog.isShowing)
        // single() fails the test unless the shutter made exactly one insert.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        // The file name must be Compass_Cam_Geotag_, then 8 digits, an underscore, 6 digits and
        // .jpg.
        assertTrue(insert.contentValues.getAsString("_display_name").matches(Regex("Compass_Cam_Geotag_\\d{8}_\\d{6}\\.jpg")))
        assertEquals("Pictures/Digital_Compass/", insert.contentValues.getAsString("relative_path"))
        // The saved image is the captured photo (the camera's 640x480 frame) with the overlay drawn on it.
        val saved = app.contentResolver.openInputStream(dialog.imageUri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(640 to 480, saved.width to saved.height)
        // The overlay, scaled to the photo's height, sits in the middle; the photo shows at the sides.
        assertTrue(Color.red(saved.getPixel(320, 240)) < Color.red(saved.getPixel(5, 240)))

        // The share button starts a chooser that wraps an ACTION_SEND intent, and that intent's
        // stream extra is the saved image's URI.
        dialog.findViewById<Button>(com.briletia.compass.offline.direction.R.id.downloadShareButton)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals(dialog.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    /**
     * Grants CAMERA plus any permissions passed in and gives the app a launcher icon for the
     * overlay to draw. It then builds the activity and idles past the 250 ms wait.
     */
    private fun open(vararg permissions: String): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, *permissions)
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, app.packageManager.defaultActivityIcon)
        return Robolectric.buildActivity(GeoCameraActivity::class.java).setup().get().also { idle() }
    }

    /**
     * The cast fails the test if the preview has no LifecycleCameraController.
     */
    private fun controller(activity: Activity) =
        (screen(activity).find { it.type == "AndroidView" }!!.view as PreviewView).controller as LifecycleCameraController

    /**
     * Matches an IconButton by the icon property of its first child. Null means the button is not
     * on screen, which the tests use to check that a button is hidden.
     */
    private fun iconButton(activity: Activity, icon: String) =
        screen(activity).find { it.type == "IconButton" && it.children.firstOrNull()?.get("icon") == icon }

    @Test
    fun withLocationOffTheSettingsPromptOpensAndRetryIsOffered() {
        // With location turned off and fine location granted, the screen opens the location-source
        // settings for a result as soon as it starts.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val activity = open(Manifest.permission.ACCESS_FINE_LOCATION)
        // Reading the request consumes it, so the null at the end of this test shows the prompt
        // was not started a second time.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertNull(iconButton(activity, "Filled.LocationOn"))
        assertNotNull(iconButton(activity, "Filled.Place"))
        assertNull(screen(activity).find { it.type == "Dialog" })
        // A photo taken meanwhile recomposes the screen, which does not open the prompt again.
        screen(activity).find { it.type == "FloatingActionButton" }!!.click()
        idle()
        assertTrue((ShadowDialog.getLatestDialog() as ShareImageDialog).isShowing)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /**
     * Finds the node whose modifier carries pointerInteropFilter and calls its handler directly.
     * Pointers 0 and 1 are placed at x 0 and x spacing, so the finger spacing equals spacing.
     */
    private fun pinch(activity: Activity, action: Int, spacing: Float) {
        val filter = screen(activity).find { it.modifier.elements.any { e -> (e as? PropertyElement)?.name == "pointerInteropFilter" } }!!
        @Suppress("UNCHECKED_CAST")
        val onTouch = filter.modifier.elements.filterIsInstance<PropertyElement>().first { it.name == "pointerInteropFilter" }.value
            as (MotionEvent) -> Boolean
        val properties = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = arrayOf(
            MotionEvent.PointerCoords().apply { x = 0f; y = 0f },
            MotionEvent.PointerCoords().apply { x = spacing; y = 0f },
        )
        // The event has pointer count 2 and pressure and size 1. The assert requires the handler
        // to consume the event.
        assertTrue(onTouch(MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)))
    }

    @Test
    fun pinchMultipliesTheZoomByTheChangeInFingerSpacing() {
        val activity = open()
        val camera = controller(activity)
        // A move before a second finger has landed has no start spacing and changes nothing.
        pinch(activity, MotionEvent.ACTION_MOVE, 300f)
        assertEquals(1f, camera.zoomState.value!!.zoomRatio, 0f)
        // ACTION_POINTER_DOWN, with pointer index 1 shifted into the index bits, marks the second
        // finger landing and sets the start spacing to 200.
        pinch(activity, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200f)
        pinch(activity, MotionEvent.ACTION_MOVE, 300f)
        // 300 / 200 = 1.5, applied to the starting ratio of 1.
        assertEquals(1.5f, camera.zoomState.value!!.zoomRatio, 1e-6f)
        pinch(activity, MotionEvent.ACTION_MOVE, 150f)
        // 150 / 200 = 0.75, measured against the same 200 start spacing.
        assertEquals(0.75f, camera.zoomState.value!!.zoomRatio, 1e-6f)
        // Switching the lens starts the new one unzoomed.
        iconButton(activity, "Filled.Refresh")!!.click()
        idle()
        // The ratio reads exactly 1 again after the lens switch.
        assertEquals(1f, camera.zoomState.value!!.zoomRatio, 0f)
    }

    @Test
    fun theTorchWorksOnTheBackLensOnly() {
        // Registers back lens "0" and front lens "1", both with a flash, so the front lens is
        // refused the torch by its facing and not for lack of a flash.
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            shadowOf(cameras).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics().also {
                shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing)
                shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            })
        }
        val activity = open()
        // The torch is looked up again on every call, because switching lenses recomposes the
        // tree.
        val torch = { screen(activity).find { it.type == "IconButton" && it.children.first()["drawable"] == 2131230926 }!! }
        assertTrue(torch().click())
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        // The front lens: the old camera closes with its torch, and the button is disabled.
        iconButton(activity, "Filled.Refresh")!!.click()
        idle()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        // The click returns false because the torch button is disabled on the front lens.
        assertFalse(torch().click())
        assertEquals(TorchState.OFF, controller(activity).torchState.value)
        iconButton(activity, "Filled.Refresh")!!.click()
        idle()
        // Switching back to the back lens enables the torch again on camera "0".
        assertTrue(torch().click())
        assertTrue(shadowOf(cameras).getTorchMode("0"))
    }
}
