// Stand-in for the Compose runtime's ComposableLambdaImpl under an invented readable name
// (composable.ComposableLambda(key, block, tracked)): a restartable composable lambda that runs its block in a
// restart group under its key, with the composer and change flags, or with one leading parameter (a scope such as
// a Button's RowScope). Build A's N0.e_2 and build B's Q0.a_2 are this class.
package composable

import androidx.compose.runtime.ComposerBridge

class ComposableLambda(val key: Int, var block: Any, val tracked: Boolean) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val bridge = ComposerBridge.wrap(composer)
        bridge.composer.startRestartGroup(key)
        val result = (block as (Any?, Any?) -> Any?)(bridge, changed)
        bridge.composer.endRestartGroup()?.updateScope { c, ch -> invoke(c, ch or 1) }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        val bridge = ComposerBridge.wrap(composer)
        bridge.composer.startRestartGroup(key)
        val result = (block as (Any?, Any?, Any?) -> Any?)(p1, bridge, changed)
        bridge.composer.endRestartGroup()?.updateScope { c, ch -> invoke(p1, c, ch or 1) }
        return result
    }
}
