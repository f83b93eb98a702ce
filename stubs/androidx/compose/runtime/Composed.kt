// Stand-in glue for the Compose runtime: runs a @Composable block with an explicit composer (any alias), as the
// obfuscated code calls library composables with its own composer.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun <R> composed(composer: Any?, block: @Composable () -> R): R =
    (block as (Composer, Int) -> R)(ComposerBridge.unwrap(composer), 1)

/** A coroutine scope bound to the composition: cancelled when it leaves (rememberCoroutineScope). */
class CompositionScope(context: kotlin.coroutines.CoroutineContext) : kotlinx.coroutines.CoroutineScope, RememberObserver {
    override val coroutineContext = context + kotlinx.coroutines.SupervisorJob(context[kotlinx.coroutines.Job])
    override fun onRemembered() {}
    override fun onForgotten() { coroutineContext[kotlinx.coroutines.Job]?.cancel() }
    override fun onAbandoned() = onForgotten()
}
