// Stand-in for the Compose runtime's rememberComposableLambda in the compiled form build B's ToolsContent calls
// (key, block, composer): the block is remembered under the key and handed back to be called as a composable lambda.
package androidx.compose.runtime.internal

import androidx.compose.runtime.composed
import androidx.compose.runtime.remember

/**
 * Hands back the remembered block itself, while Compose returns a ComposableLambda that holds the
 * latest block.
 */
fun rememberComposableLambda(key: Int, block: Any, composer: Any?): Any = composed(composer) { remember(key) { block } }
