package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityDenyDialogTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun denyDialog(root: UiNode): UiNode? =
        root.find { it.type == "Dialog" && it.texts().contains("Location Permission") }

    // The store keeps its file for the process: later tests open their own application's.
    @After
    fun forgetStoredRefusal() {
        PreferenceStore.preferences = null
    }

    @Test
    fun storedLocationRefusalShowsTheDenyDialogWhichOpensSettingsAndClosesOnceGranted() {
        val application = RuntimeEnvironment.getApplication()
        PreferenceStore.preferences = null
        PreferenceStore.init(application)
        PreferenceStore.preferences!!.edit().putBoolean("LocationDeny", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
        assertNull(root.dump(), denyDialog(root))

        root.find { it.type == "Row" && it.isClickable() && it.walk().any { n -> n["description"] == "location" } }!!.click()
        idle()
        val dialog = denyDialog(root)!!
        assertTrue(dialog.dump(), dialog.texts().contains(activity.getString(R.string_a.location_permission_message)))

        dialog.find { it.type == "Button" && it.texts().contains(activity.getString(R.string.all_settings)) }!!.click()
        idle()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:" + activity.packageName), settings.data)

        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        assertNull(root.dump(), denyDialog(root))
    }
}
