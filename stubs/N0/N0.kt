// Stand-in aliases for the Compose runtime's composable lambdas under build A's obfuscated names:
// e_2 is ComposableLambdaImpl, k_2.d is rememberComposableLambda.
package N0

import androidx.compose.runtime.ComposerBridge

class e_2(val key: Int, var block: Any, val tracked: Boolean) : composable.ComposableLambda, (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val bridge = ComposerBridge.wrap(composer)
        bridge.composer.startRestartGroup(key)
        val result = (block as (Any?, Any?) -> Any?)(bridge, changed)
        bridge.composer.endRestartGroup()?.updateScope { c, ch -> invoke(c, ch or 1) }
        return result
    }

    /** The same with one leading parameter (a scope such as the RowScope of a Button's content). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        val bridge = ComposerBridge.wrap(composer)
        bridge.composer.startRestartGroup(key)
        val result = (block as (Any?, Any?, Any?) -> Any?)(p1, bridge, changed)
        bridge.composer.endRestartGroup()?.updateScope { c, ch -> invoke(p1, c, ch or 1) }
        return result
    }
}

object k_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Any?): e_2 {
        val c = ComposerBridge.unwrap(composer)
        var lambda = c.rememberedValue()
        if (lambda === androidx.compose.runtime.Composer.Empty) {
            lambda = e_2(key, block, true)
            c.updateRememberedValue(lambda)
        }
        return (lambda as e_2).also { it.block = block }
    }
}
