package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.core.LocationViewModel
import app.settings.ShareImageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GeoCameraActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cameras = app.getSystemService(CameraManager::class.java)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screen(activity: Activity): UiNode =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    @Test
    fun photoGetsTheOverlayIsSavedToPicturesAndShared() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric keeps no launcher icon; the overlay draws whatever the package manager gives.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, app.packageManager.defaultActivityIcon)
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        })
        val activity = Robolectric.buildActivity(GeoCameraActivity::class.java).setup().get()
        idle()
        val viewModel = ViewModelProvider.create(activity)[LocationViewModel::class]
        shadowOf(viewModel.geocoder).setFromLocation(listOf(Address(Locale.UK).apply {
            locality = "London"; adminArea = "England"; countryName = "United Kingdom"; setAddressLine(0, "1 High St")
        }))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 }
        )
        // Geocoding runs on the IO dispatcher.
        for (i in 0 until 100) if (viewModel.location.value == null) { Thread.sleep(20); idle() }
        idle()
        val root = screen(activity)
        val texts = root.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Compass", "London, England, United Kingdom", "1 High St", "Lat: 51.5", "Long: -0.12"
        )))
        assertTrue(root.find { it.type == "AndroidView" }!!.view is androidx.camera.view.PreviewView)

        // The torch button lights the back camera's torch.
        val torch = root.find { it.type == "IconButton" && it.children.first()["drawable"] == 2131230926 }!!
        assertTrue(torch.click())
        assertTrue(shadowOf(cameras).getTorchMode("0"))

        // The shutter: the photo, the overlay captured, the dialog, the picture saved.
        root.find { it.type == "FloatingActionButton" }!!.click()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as ShareImageDialog
        assertTrue(dialog.isShowing)
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertTrue(insert.contentValues.getAsString("_display_name").matches(Regex("Compass_Cam_Geotag_\\d{8}_\\d{6}\\.jpg")))
        assertEquals("Pictures/Digital_Compass/", insert.contentValues.getAsString("relative_path"))

        dialog.findViewById<Button>(com.briletia.compass.offline.direction.R.id.downloadShareButton)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals(dialog.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM))
    }
}
