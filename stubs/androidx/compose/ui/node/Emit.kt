// Stand-in glue for Compose UI: emits one headless node into the composition through the real runtime.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerBridge
import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier

object Emit {
    /**
     * Emits a node of [type] under the current node: [update] sets its properties on every composition, and
     * [content] composes its children.
     */
    @JvmStatic
    fun node(composer: Any?, type: String, modifier: Modifier?, update: (UiNode) -> Unit, content: ((Composer) -> Unit)? = null) {
        val c = ComposerBridge.unwrap(composer)
        c.startReplaceGroup(type.hashCode())
        c.startNode()
        if (c.inserting) c.createNode { UiNode(type) } else c.useNode()
        c.apply<Any?, UiNode>(modifier to update) { pair ->
            @Suppress("UNCHECKED_CAST")
            val p = pair as Pair<Modifier?, (UiNode) -> Unit>
            this.modifier = p.first ?: Modifier
            p.second(this)
        }
        content?.invoke(c)
        c.endNode()
        c.endReplaceGroup()
    }

    /** Invokes a composable content block (a real ComposableLambda, an app lambda class or a plain function). */
    @JvmStatic
    fun content(block: Any?, composer: Any?, vararg args: Any?) {
        if (block == null) return
        val c = ComposerBridge.wrap(composer)
        // A ComposableLambda is both a Function2 and a Function3, and Kotlin's function-type cast takes the first arity
        // it finds (2): its one-parameter form is called directly.
        if (block is composable.ComposableLambda && args.size == 1) {
            block.invoke(args[0], c, 0)
            return
        }
        if (block is androidx.compose.runtime.internal.ComposableLambda && args.size == 1) {
            block.invoke(args[0], c, 0)
            return
        }
        try {
            @Suppress("UNCHECKED_CAST")
            when (args.size) {
                0 -> (block as (Any?, Any?) -> Any?)(c, 0)
                1 -> (block as (Any?, Any?, Any?) -> Any?)(args[0], c, 0)
                else -> (block as (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], c, 0)
            }
        } catch (e: AbstractMethodError) {
            // A class written as implementing a composable function type gets the compiled invoke(args.., Composer,
            // Int) but no Function bridge: call that method.
            val method = block.javaClass.methods.first {
                it.name == "invoke" && it.parameterCount == args.size + 2 && it.parameterTypes[args.size] == Composer::class.java
            }
            method.invoke(block, *args, c, 0)
        }
    }

    /**
     * Appends just a ClickElement, while Compose's clickable also adds semantics, indication and
     * focus.
     */
    @JvmStatic
    fun clickable(modifier: Modifier?, enabled: Boolean = true, onClick: () -> Unit): Modifier =
        (modifier ?: Modifier).then(ClickElement(enabled, onClick))
}
