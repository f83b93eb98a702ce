package com.briletia.compass.offline.direction.ui.activity

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import com.briletia.compass.offline.direction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screen(activity: MainActivity): UiNode =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    private fun button(root: UiNode, description: String) =
        root.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == description } }!!

    @Test
    fun showsTheCompassAndTheLockLocksTheControls() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = screen(activity)
        val shown = root.dump()
        for (part in listOf("description=\"Compass Dial\"", "Text text=\"N\"")) assertTrue(shown, part in shown)
        assertFalse(shown, root.texts().any { it.contains("no compass sensor") })
        for (label in listOf("Lock", "Settings", "icon", "GoeTagCamera", "Flashlight")) assertTrue(label, button(root, label).enabled)

        button(root, "Lock").click()
        idle()
        assertEquals(activity.getString(R.string.toast_compass_locked), ShadowToast.getTextOfLatestToast())
        assertFalse(button(root, "Settings").enabled)
    }
}
