// Stand-in for the Compose runtime's rememberComposableLambda under an invented readable name
// (composables.ComposableLambdaFactory.create(key, block, composer)): one ComposableBlock per call site, holding the
// latest block.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerBridge

object ComposableLambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Any?): ComposableBlock {
        val c = ComposerBridge.unwrap(composer)
        var lambda = c.rememberedValue()
        if (lambda === Composer.Empty) {
            lambda = ComposableBlock(key, block, true)
            c.updateRememberedValue(lambda)
        }
        return (lambda as ComposableBlock).also { it.block = block }
    }
}
