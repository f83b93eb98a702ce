package com.briletia.compass.offline.direction

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContentBlock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.Emit
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

class ProbeActivity : ComponentActivity() {
    val label = mutableStateOf("a")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBlock(this) { c, _ ->
            val v = label.value
            Emit.node(c, "Text", null, { it["text"] = v })
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    @Test
    fun host() {
        val a = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = a.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertEquals(listOf("a"), view.root.texts())
        a.label.value = "b"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b"), view.root.texts())
        assertEquals("Compass", a.getString(R.string.app_name))
    }
}
