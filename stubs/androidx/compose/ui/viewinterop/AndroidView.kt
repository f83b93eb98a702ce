// Stand-in for Compose UI's AndroidView: a node holding the real View its factory makes (once per node); the
// ComposeView attaches that View as its child. update runs on every composition.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.LocalContext

/**
 * Update reruns only when this composable recomposes, while Compose also reruns it when state it
 * reads changes.
 */
@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    ComposeNode<UiNode, Applier<Any>>(
        factory = { UiNode("AndroidView").also { it.view = factory(context); it["view"] = it.view!!.javaClass.simpleName } },
        update = {
            set(modifier) { this.modifier = it }
            @Suppress("UNCHECKED_CAST")
            reconcile { update(view as T) }
        },
    )
}
