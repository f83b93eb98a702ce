/*
 * Drives DenyPermissionActivity to check which permission cards it lists and when it closes. open
 * builds the activity, optionally sets a permission type on its view model, and idles. cards reads
 * the ListItem titles from the Compose tree. openSettings clicks the button and returns the intent
 * it started, and returnFrom replays the return lifecycle so the screen checks the grants again.
 * Grants are made on the application shadow, either before open or between openSettings and
 * returnFrom.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModelOf
import app.core.DenyPermissionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DenyPermissionActivityTest {
    /**
     * These titles are listed in the order the cards appear on screen.
     */
    private val location = "Location Permission"
    private val media = "Photos and media"
    private val notifications = "Notifications"

    private lateinit var controller: ActivityController<DenyPermissionActivity>
    private val activity: DenyPermissionActivity get() = controller.get()

    private fun open(permissionType: String? = null) {
        controller = Robolectric.buildActivity(DenyPermissionActivity::class.java).setup()
        if (permissionType != null) {
            // The view model is fetched with the activity as owner after setup, so the type lands
            // on the instance the screen already uses. The idle that follows lets the screen
            // recompose with that type.
            viewModelOf(DenyPermissionViewModel::class, activity).setPermissionType(permissionType)
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The tree is read again on every access, so it reflects the latest recomposition.
     */
    private val root: UiNode
        get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    /** The titles of the permission cards on the screen, in order. */
    private fun cards(): List<String> = root.findAll { it.type == "ListItem" }.map { it.texts().first() }

    /**
     * Grants are made on the application shadow, so permission checks made through the activity
     * see them.
     */
    private fun grant(vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /** Presses the settings button and returns the intent it started. */
    private fun openSettings(): Intent {
        root.find { it.type == "Button" }!!.click()
        // The !! fails the test if the click started no activity.
        return shadowOf(activity).nextStartedActivity!!
    }

    /** Comes back from the settings page, as Android does: the result, then the screen resumes. */
    private fun returnFrom(settings: Intent) {
        // The activity is paused and stopped first, so the result arrives while it is stopped. It
        // is then restarted and resumed, and the final idle lets the screen re-check the grants on
        // resume.
        controller.pause().stop()
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        controller.restart().resume()
        idle()
    }

    @Test
    fun withLocationRefusedTheLocationCardShowsAndTheButtonOpensTheAppSettings() {
        open()
        assertEquals(listOf(location, media, notifications), cards())
        // This local shadows the field location: from here on it is the first card node, not the
        // title string.
        val location = root.findAll { it.type == "ListItem" }.first()
        assertEquals(
            listOf("Location Permission", "Allow location access so the compass can show your position and address."),
            location.texts(),
        )

        val settings = openSettings()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:com.briletia.compass.offline.direction"), settings.data)
    }

    @Test
    fun closesOnceLocationIsGrantedInTheSettings() {
        open()
        val settings = openSettings()
        // Fine location alone is enough for this screen to finish.
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        returnFrom(settings)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun staysWhenComingBackWithoutTheGrant() {
        open()
        returnFrom(openSettings())
        assertFalse(activity.isFinishing)
        assertEquals(listOf(location, media, notifications), cards())
    }

    @Test
    fun listsOnlyThePermissionsStillMissing() {
        // Coarse location and notifications are granted before open, and only the media card
        // remains, so this screen counts a coarse location grant as location.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        open()
        assertEquals(listOf(media), cards())
    }

    @Test
    fun aStorageRequestListsMediaOnlyAndClosesOnceItIsGranted() {
        // The "STORAGE" type limits the list to the media card, and granting
        // WRITE_EXTERNAL_STORAGE is enough to close the screen.
        open("STORAGE")
        assertEquals(listOf(media), cards())
        val settings = openSettings()
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        returnFrom(settings)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCameraRequestListsMediaAndNotificationsWithoutLocationAndClosesOnceTheCameraIsGranted() {
        // The "CAMERA" type drops the location card, and the camera grant alone closes the screen,
        // even though media and notifications were never granted.
        open("CAMERA")
        assertEquals(listOf(media, notifications), cards())
        val settings = openSettings()
        grant(Manifest.permission.CAMERA)
        returnFrom(settings)
        assertTrue(activity.isFinishing)
    }
}
