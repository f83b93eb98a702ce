/*
 * Robolectric tests of the map screen with location and storage both granted. They cover the map
 * and its compass dial, recentring, the map type and zoom buttons, and saving a snapshot to the
 * picture collection for sharing. The fields build and resume one MapActivity per test after the
 * grants, and init runs the main looper so the first composition exists before any test body. The
 * GoogleMap is taken from the "Map" node's "map" property, so camera and type changes are read
 * from the map object itself.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.location.Location
import android.net.Uri
import android.widget.ImageView
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.settings.ShareImageDialog
import com.briletia.compass.offline.direction.R
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapActivityTest {
    /**
     * Declared before controller, so the grants are held when setup creates and resumes the
     * activity.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        shadowOf(it).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
    private val controller = Robolectric.buildActivity(MapActivity::class.java).setup()
    private val activity = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A getter, so each access re-reads the current tree after recompositions.
     */
    private val root: UiNode
        get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    private val map: GoogleMap get() = root.find { it.type == "Map" }!!["map"] as GoogleMap

    private fun fab(icon: String) = root.find { it.type == "FloatingActionButton" && it.find { n -> n["icon"] == icon } != null }!!

    /**
     * Matches a button by its text, for the zoom buttons, which show "+" and "-".
     */
    private fun fabWithText(text: String) = root.find { it.type == "FloatingActionButton" && it.find { n -> n.text == text } != null }!!

    init {
        idle()
    }

    @Test
    fun theMapShowsWithTheCompassOverlayAndRecentresOnTheCurrentLocation() {
        assertNotNull(root.find { it.type == "Map" })
        val dial = root.find { it.type == "Image" && it["description"] == "Compass Dial" }!!
        assertEquals(R.drawable.compass_dial, dial["drawable"])

        // Two fixes in a row: the location stays granted, so no permission dialog shows.
        repeat(2) {
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 }
            )
            idle()
        }
        // No dialog of any kind may show after the fixes.
        assertNull(root.find { it.type == "Dialog" })
        fab("Filled.LocationOn").click()
        idle()
        // Recentring moves the camera to the last fix exactly, at zoom level 15.
        assertEquals(48.85, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(2.35, map.cameraPosition.target.longitude, 1e-9)
        assertEquals(15f, map.cameraPosition.zoom)
    }

    @Test
    fun theMapTypeButtonSwitchesNormalAndSatelliteAndTheZoomButtonsZoom() {
        // GoogleMap's map type 1 is normal and 2 is satellite, so each press toggles between the
        // two.
        assertEquals(1, map.mapType)
        fab("Filled.Menu").click()
        idle()
        assertEquals(2, map.mapType)
        fab("Filled.Menu").click()
        idle()
        assertEquals(1, map.mapType)

        val zoom = map.cameraPosition.zoom
        fabWithText("+").click()
        idle()
        assertEquals(zoom + 1, map.cameraPosition.zoom)
        fabWithText("-").click()
        // One "+" then two "-" from the starting zoom z gives z + 1 - 2 = z - 1.
        fabWithText("-").click()
        idle()
        assertEquals(zoom - 1, map.cameraPosition.zoom)
    }

    @Test
    fun theSnapshotIsSavedInPicturesAndShownToShare() {
        fab("Filled.Check").click()
        // The save runs off the main thread, so the loop idles and sleeps in 20 ms steps, up to
        // 100 times, until a dialog is posted.
        for (i in 0 until 100) {
            idle()
            if (ShadowDialog.getLatestDialog() != null) break
            Thread.sleep(20)
        }
        val dialog = ShadowDialog.getLatestDialog() as ShareImageDialog
        assertTrue(dialog.isShowing)
        // single() also requires exactly one insert into the content resolver.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Pictures/Digital_Compass/", insert.contentValues.getAsString("relative_path"))
        assertEquals("image/jpeg", insert.contentValues.getAsString("mime_type"))
        assertTrue(insert.contentValues.getAsString("_display_name").startsWith("Compass_Scr_Location_"))
        // The dialog's image URI is the collection URI plus one last path segment, the inserted
        // row.
        assertEquals(insert.uri, Uri.parse(dialog.imageUri.toString().substringBeforeLast('/')))
        assertNotNull(dialog.findViewById<ImageView>(R.id.downloadShareImageView)!!.drawable)
    }
}
