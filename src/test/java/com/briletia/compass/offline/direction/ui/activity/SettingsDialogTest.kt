package com.briletia.compass.offline.direction.ui.activity

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.core.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsDialogTest {
    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        fun settings(root: UiNode): UiNode? = root.find { it.type == "Dialog" && it.texts().contains("Settings") }

        /** The compass screen with its settings open through the gear. */
        fun openSettings(activity: MainActivity): UiNode {
            idle()
            val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
            root.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == "Settings" } }!!.click()
            idle()
            return root
        }

        fun clickRow(root: UiNode, label: String) {
            settings(root)!!.findAll { it.isClickable() && it.walk().any { n -> n.text == label } }.last().click()
            idle()
        }
    }

    @Test
    fun gearOpensTheSettingsWhoseRowsDoWhatTheySay() {
        PreferenceStore.preferences = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = openSettings(activity)
        val texts = settings(root)!!.texts()
        for (row in listOf("\$2.99", "Restore Purchase", "User Manual", "Calibrate Compass", "Storage Permission",
            "Display Over Other Apps", "Language", "Rate Us", "Share App", "More Apps", "Personalized Ad Experience",
            "Terms and Privacy", "Version 1.0")) assertTrue(row, texts.contains(row))

        clickRow(root, "Storage Permission")
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + activity.packageName, details.dataString)

        settings(root)!!.find { it.type == "Switch" }!!.click()
        idle()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertTrue(PreferenceStore.preferences!!.getBoolean("KeepScreenOn", false))

        settings(root)!!.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == "Back" } }!!.click()
        idle()
        assertNull(root.dump(), settings(root))
    }
}
