// Stand-in aliases for Compose UI's ComposeUiNode.Companion under build B's obfuscated names: b Constructor (a
// headless UiNode), f SetMeasurePolicy (names the node Column, Row or Box after its policy), d SetModifier; e
// SetResolvedCompositionLocals and g SetCompositeKeyHash do nothing headless.
package t1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

object j {
    @JvmField val b: () -> UiNode = { UiNode("Layout") }
    @JvmField val f: (UiNode, Any?) -> Unit = { node, policy -> (policy as? s0.LayoutPolicy)?.let { node.type = it.type } }
    @JvmField val e: (UiNode, Any?) -> Unit = { _, _ -> }
    @JvmField val g: (UiNode, Any?) -> Unit = { _, _ -> }
    @JvmField val d: (UiNode, Any?) -> Unit = { node, modifier -> node.modifier = modifier as Modifier? ?: Modifier }
}
