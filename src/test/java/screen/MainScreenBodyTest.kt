package screen

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import app.core.LocationViewModel
import app.core.TorchViewModel
import com.briletia.compass.offline.direction.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** MainActivity's screen body composed as build B's MainContent, in a plain activity (MainActivity is still out). */
@RunWith(RobolectricTestRunner::class)
class MainScreenBodyTest {
    @Test
    fun showsTheCompassAndItsButtonsAndTheLockButtonTogglesTheLock() {
        val controlsUnlocked = mutableStateOf(true)
        val host = ComposeHost { activity ->
            val launcher = { e.k_2(activity, androidx.fragment.app.W_2(3)) }
            val body = remember {
                MainScreenBody(
                    mutableStateOf(false), mutableStateOf(false), activity, null, View(activity), controlsUnlocked,
                    null, null, CoroutineScope(Dispatchers.Main), LocationViewModel(), mutableStateOf(false),
                    mutableStateOf(false), mutableStateOf(true), launcher(), launcher(), mutableStateOf(false),
                    mutableStateOf(false), launcher(), launcher(), mutableStateOf(false), TorchViewModel(), launcher(),
                    launcher(), launcher(), mutableStateOf(false), mutableStateOf(false), Painter(R.drawable.anim_lock),
                    Painter(R.drawable.anim_location), mutableStateOf(0f), mutableStateOf(""), mutableStateOf("Main St 1"),
                    Painter(R.drawable.anim_flash),
                )
            }
            body(androidx.compose.runtime.currentComposer, 0)
        }
        val screen = host.root.dump()
        println(screen)

        fun button(description: String) =
            host.root.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == description } }!!
        for (label in listOf("Lock", "Settings", "icon", "GoeTagCamera", "Flashlight")) assertTrue(label, button(label).enabled)
        for (shown in listOf("description=\"Compass Dial\"", "description=\"Compass Noddle\"", "Text text=\"N\"",
                "description=\"location\"", "Text text=\"Main St 1\"")) assertTrue(shown, shown in screen)

        button("Lock").click()
        host.idle()
        assertFalse(controlsUnlocked.value)
        assertEquals(host.activity.getString(R.string.toast_compass_locked), ShadowToast.getTextOfLatestToast())
        assertFalse(button("Settings").enabled)
    }
}
