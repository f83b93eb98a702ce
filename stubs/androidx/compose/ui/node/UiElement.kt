// Stand-in glue for Compose UI: the real-named headless composables emit their node through this.
package androidx.compose.ui.node

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier

@Composable
fun UiElement(type: String, modifier: Modifier = Modifier, props: (UiNode) -> Unit = {}, content: @Composable () -> Unit = {}) {
    ComposeNode<UiNode, Applier<Any>>(
        factory = { UiNode(type) },
        update = {
            set(modifier) { this.modifier = it }
            reconcile { props(this) }
        },
        content = content,
    )
}
