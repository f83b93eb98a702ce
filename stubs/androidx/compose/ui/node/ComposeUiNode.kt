// Stand-in for Compose UI's ComposeUiNode and its companion's factory and setters (as build B's ToolsContent uses them
// with Updater.set): the same headless node and setters as the obfuscated t1.j.
package androidx.compose.ui.node

@Suppress("UNCHECKED_CAST")
interface ComposeUiNode {
    companion object {
        val Constructor: () -> UiNode = t1.j.b
        val SetMeasurePolicy = t1.j.f as ComposeUiNode.(Any?) -> Unit
        val SetResolvedCompositionLocals = t1.j.e as ComposeUiNode.(Any?) -> Unit
        val SetCompositeKeyHash = t1.j.g as ComposeUiNode.(Any?) -> Unit
        val SetModifier = t1.j.d as ComposeUiNode.(Any?) -> Unit
    }
}
