/*
 * Robolectric tests of what the compass screen does when a permission refusal is already stored in
 * preferences. compassScreen seeds a refusal flag, builds MainActivity and returns it with the
 * root of its Compose tree. button and denyDialog search that tree by description and by title.
 * Each test presses a button and checks which page or dialog appears, then feeds back a result
 * with the permission granted and checks what follows. The preference store is a process-wide
 * singleton, so it is cleared before seeding and again after each test.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.core.Network
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityDenyDialogTest {
    /**
     * Runs the main looper's tasks that are due now without moving the clock; delayed work needs
     * idleFor instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The store keeps its file for the process: later tests open their own application's.
    @After
    fun forgetStoredRefusal() {
        PreferenceStore.preferences = null
    }

    private fun compassScreen(deniedKey: String): Pair<MainActivity, UiNode> {
        // Cleared before init so the store opens this test's application rather than a file kept
        // from an earlier test.
        PreferenceStore.preferences = null
        PreferenceStore.init(RuntimeEnvironment.getApplication())
        // commit writes synchronously, so the flag is stored before the activity below is built.
        PreferenceStore.preferences!!.edit().putBoolean(deniedKey, true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity to (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
    }

    /**
     * Returns null when no dialog carries the title, which the assertNull checks use to prove the
     * dialog is gone.
     */
    private fun denyDialog(root: UiNode, title: String): UiNode? = root.find { it.type == "Dialog" && it.texts().contains(title) }

    /**
     * last() throws when nothing matches, so a missing button fails the test here.
     */
    private fun button(root: UiNode, description: String) =
        root.findAll { it.isClickable() && it.walk().any { n -> n["description"] == description } }.last()

    @Test
    fun storedLocationRefusalOpensTheDeniedPageWhoseReturnWithTheGrantRunsTheLocationRequest() {
        // Online as the screen is built: the location request checks the internet flag read then.
        Network.online(RuntimeEnvironment.getApplication())
        val (activity, root) = compassScreen("LocationDeny")
        button(root, "location").click()
        idle()
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DenyPermissionActivity::class.java.name, page.component!!.className)
        // The tree dump is the failure message: a stored location refusal must lead straight to
        // the page, with no dialog shown.
        assertNull(root.dump(), denyDialog(root, activity.getString(R.string_a.location_permission_title)))

        // Granted on the page: back on the compass screen the request runs, and choice 1 opens the share page.
        Network.onlineWithLocation(activity)
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ShareLocationActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun storedCameraRefusalShowsTheDenyDialogWhichOpensSettingsAndClosesOnceGranted() {
        val (activity, root) = compassScreen("CameraDeny")
        button(root, "GoeTagCamera").click()
        idle()
        val dialog = denyDialog(root, activity.getString(R.string.perm_camera))!!
        dialog.find { it.type == "Button" && it.texts().contains(activity.getString(R.string.all_settings)) }!!.click()
        idle()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:" + activity.packageName), settings.data)

        // Granted before the result is delivered, so the check run on return finds the camera
        // allowed and the dialog closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        assertNull(root.dump(), denyDialog(root, activity.getString(R.string.perm_camera)))
    }
}
