// Stand-in aliases for the Compose runtime's composable lambdas under build A's obfuscated names:
// e_2 is ComposableLambdaImpl, k_2.d is rememberComposableLambda.
package N0

import androidx.compose.runtime.ComposerBridge

typealias e_2 = composable.ComposableLambda

object k_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Any?): e_2 {
        val c = ComposerBridge.unwrap(composer)
        var lambda = c.rememberedValue()
        if (lambda === androidx.compose.runtime.Composer.Empty) {
            lambda = e_2(key, block, true)
            c.updateRememberedValue(lambda)
        }
        // Replaces the block without invalidating scopes that ran the old one, which the runtime's
        // update does when the block changes.
        return (lambda as e_2).also { it.block = block }
    }
}
