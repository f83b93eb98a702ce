// Stand-in for the Compose runtime's ComposableLambdaImpl under an invented readable name
// (composables.ComposableBlock(key, block, tracked)): runs its block in a restart group of the real runtime, with
// the composer as build A's code expects it.
package composables

import androidx.compose.runtime.ComposerBridge

class ComposableBlock(private val key: Int, var block: Any, private val tracked: Boolean) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val bridge = ComposerBridge.wrap(composer)
        bridge.composer.startRestartGroup(key)
        val result = (block as (Any?, Any?) -> Any?)(bridge, changed)
        bridge.composer.endRestartGroup()?.updateScope { c, ch -> invoke(c, ch or 1) }
        return result
    }
}
