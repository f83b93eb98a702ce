/*
 * Exercises the location share panel inside MainActivity and the permission path that leads to
 * ShareLocationActivity. The first test opens the panel from the location row, feeds a fix and an
 * address, then checks each action in turn: copying the latitude card, sharing through a chooser
 * and opening a map view. It also checks that back closes only the panel and that a later tap
 * reopens it with the newest fix. The second test grants location from the row while online, which
 * must start ShareLocationActivity, and while offline, which must show the no-internet alert
 * instead. Main-looper idling after each step lets Compose and location callbacks settle before
 * the tree is read.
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
import com.briletia.compass.offline.direction.R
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
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SharePanelTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screen(activity: MainActivity): UiNode =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    /**
     * The row is told apart by being clickable and having a descendant whose description is
     * "location"; if none matches, the !! throws.
     */
    private fun locationRow(root: UiNode) =
        root.find { it.type == "Row" && it.isClickable() && it.walk().any { n -> n["description"] == "location" } }!!

    @Test
    fun locationRowShowsTheSharePanelWhoseActionsCopyShareAndOpenTheMap() {
        val application = RuntimeEnvironment.getApplication()
        // Returns the LocationManager whose shadow receives the simulated fixes below.
        val locationManager = app.core.Network.onlineWithLocation(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = screen(activity)
        // Tapped before any fix is fed; the assertions further down show that the panel fills in
        // once a fix arrives.
        locationRow(root).click()
        idle()
        val viewModel = ViewModelProvider.create(activity)[LocationViewModel::class]
        shadowOf(viewModel.geocoder).setFromLocation(listOf(Address(Locale.UK).apply { setAddressLine(0, "1 High St") }))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        // Idles on every pass, so main-looper work posted during geocoding can run while waiting,
        // for at most 500 × 20 ms, about 10 s.
        for (i in 0 until 500) if (viewModel.location.value == null) { Thread.sleep(20); idle() }
        // Advances the main looper clock by 400 ms so that posts delayed within that span also run
        // before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))

        // Latitude and longitude come from two different formatting helpers, and both forms must
        // appear on screen.
        val latitude = LocationViewModel.formatCoordinate(activity, 51.5)
        val longitude = LocationViewModel.formatCoordinateCopy(activity, -0.12)
        val texts = root.texts()
        assertTrue(root.dump(), latitude in texts && longitude in texts && "1 High St" in texts)
        // The compass screen's own row shows the coordinates too.
        assertTrue(texts.toString(), texts.any { it.startsWith("Latitude") && "51.5000°" in it })
        assertTrue(texts.toString(), texts.any { it.startsWith("Longitude") && "-0.1200°" in it })

        // The latitude card copies its value and toasts.
        root.find { it.isClickable() && it.type != "Button" && it.walk().any { n -> n.text == latitude } && it.children.any { n -> n.text == latitude } }!!.click()
        // Idled so the clipboard write and the toast from the card click are done before they are
        // checked.
        idle()
        assertEquals(latitude, application.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertNotNull(ShadowToast.getTextOfLatestToast())

        // Share: a chooser of a text/plain ACTION_SEND holding the coordinates and the address.
        root.find { it.type == "Button" && it.walk().any { n -> n.text == activity.getString(2131886199) } }!!.click()
        // Each nextStartedActivity call removes the oldest unread intent, so the chooser here and
        // the map intent below are read in click order.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, latitude in text && longitude in text && "1 High St" in text)

        // Open in Google Maps: the maps URL for the coordinates.
        root.find { it.type == "Button" && it.walk().any { n -> n.text == activity.getString(2131886475) } }!!.click()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The query holds the raw Double text of the fix, 51.5 and -0.12, not the formatted
        // strings shown on screen.
        assertEquals("http://maps.google.co.in/maps?q=51.5,-0.12", view.dataString)

        // Back closes the panel, not the screen; the row opens it again with the current fix.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        idle()
        // Neither the panel's map action nor the exit dialog's message may remain, so back closed
        // the panel without opening the exit prompt.
        assertFalse(root.dump(), activity.getString(R.string.view_on_map) in root.texts() || activity.getString(R.string.exit_message) in root.texts())
        // A new fix, 48.85 and 2.35, is fed after closing, so the reopened panel must show it
        // rather than the first fix.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = 48.85; this.longitude = 2.35 })
        locationRow(root).click()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertTrue(root.dump(), LocationViewModel.formatCoordinate(activity, 48.85) in root.texts())
    }

    @Test
    fun grantingLocationAskedForByTheLocationRowOpensTheSharePageOnlyOnline() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Taps the row, answers the permission request it made as granted, and lets 400 ms of
        // main-looper time pass.
        fun grantFromTheLocationRow(activity: MainActivity) {
            idle()
            locationRow(screen(activity)).click()
            val request = shadowOf(activity).lastRequestedPermission
            // Drains every intent started so far, so only one started by the grant is read
            // afterwards.
            while (shadowOf(activity).nextStartedActivity != null) Unit
            shadowOf(application).grantPermissions(*request.requestedPermissions)
            // The IntArray's zeros equal PackageManager.PERMISSION_GRANTED, so every requested
            // permission is reported as granted.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        }
        app.core.Network.online(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        grantFromTheLocationRow(activity)
        assertEquals(ShareLocationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Offline, on a screen that asks again: the grant shows the no-internet alert and starts nothing.
        app.core.Network.offline(application)
        // Denied again so the new screen asks for permission once more and the row makes a fresh
        // request.
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val offline = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        grantFromTheLocationRow(offline)
        val texts = screen(offline).texts()
        assertTrue(texts.toString(), offline.getString(R.string.dialog_no_internet_title) in texts)
        // The address-fetching text must not show either, so the offline grant leaves no fetching
        // state on screen.
        assertFalse(texts.toString(), offline.getString(R.string.fetching_address_text) in texts)
        assertNull(shadowOf(offline).nextStartedActivity)
    }
}
