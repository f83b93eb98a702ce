/*
 * Sets up a bare ComponentActivity, puts the given Compose content in it and idles once, so the
 * first composition is done before callers read root or call click.
 */
package screen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Hosts [content] in a started activity and gives its screen tree. */
class ComposeHost(content: @Composable (ComponentActivity) -> Unit) {
    val controller: ActivityController<ComponentActivity> = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    val activity: ComponentActivity = controller.get()

    init {
        activity.setContent { content(activity) }
        idle()
    }

    val root: UiNode
        get() = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(label: String) {
        // Inside let, label is the found node, shadowing the string; the Button must hold that
        // node somewhere in its subtree, and if either search fails, the !! throws.
        root.findLabel(label)!!.let { label -> root.find { it.type == "Button" && label in it.walk() } }!!.click()
        idle()
    }
}
