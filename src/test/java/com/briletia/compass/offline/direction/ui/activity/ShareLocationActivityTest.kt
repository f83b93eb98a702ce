/*
 * Launches ShareLocationActivity with fine location granted, feeds a GPS fix and a geocoder
 * address through Robolectric shadows, and reads the Compose tree under the content view to check
 * the shown coordinates, the copy action and the share chooser. The main looper is idled after
 * each step so composition and posted results land before anything is read. The second test checks
 * that an address already held in LocationViewModel means no location updates are requested.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.core.LocationViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ShareLocationActivityTest {
    /**
     * Granted when the test instance is built, before any activity starts, so the screen's
     * permission check already passes at launch.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        shadowOf(it).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    private val locationManager = app.getSystemService(LocationManager::class.java)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The content view's first child must be the ComposeView; if it is missing or of another type,
     * the !! or the cast throws.
     */
    private fun screen(activity: ShareLocationActivity): UiNode =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    @Test
    fun showsTheFixAndCopiesAndSharesIt() {
        val activity = Robolectric.buildActivity(ShareLocationActivity::class.java).setup().get()
        idle()
        assertEquals("ShareLocationActivity", FirebaseCrashlytics.getInstance().customKeys["CurrentScreen"])
        // The screen asked for a fix: feed one, with an address for the geocoder.
        val locationViewModel = ViewModelProvider.create(activity)[LocationViewModel::class]
        // Set before the fix is simulated, so any lookup that the fix starts already finds this
        // address.
        shadowOf(locationViewModel.geocoder).setFromLocation(listOf(Address(Locale.UK).apply { setAddressLine(0, "1 High St") }))
        shadowOf(locationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 }
        )
        idle()
        // Geocoding runs on the IO dispatcher.
        for (i in 0 until 500) if (locationViewModel.location.value == null) Thread.sleep(20)
        idle()

        val coordinates = "51.500000°, -0.120000°"
        val root = screen(activity)
        // On failure the message is the dumped tree, which shows what was actually on screen.
        assertTrue(root.dump(), root.texts().contains(coordinates))

        // The first IconButton in the tree is taken as the copy action.
        root.find { it.type == "IconButton" }!!.click()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(coordinates, clip.getItemAt(0).text)
        assertEquals("Location copied", ShadowToast.getTextOfLatestToast())

        // The Button is matched by having the label node as a direct child, not merely somewhere
        // below it.
        root.findLabel("Share Location")!!.let { label -> root.find { it.type == "Button" && label in it.children }!! }.click()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", share.type)
        assertEquals(coordinates, share.getStringExtra(Intent.EXTRA_TEXT))

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withAnAddressHeldNoLocationIsRequested() {
        val controller = Robolectric.buildActivity(ShareLocationActivity::class.java)
        // Filled before setup so the first composition already sees an address; an empty listener
        // list after idling shows that no update request was made.
        ViewModelProvider.create(controller.get())[LocationViewModel::class]._locationState.value = Address(Locale.UK)
        controller.setup()
        idle()
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
    }
}
