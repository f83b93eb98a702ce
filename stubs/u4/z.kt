// Stand-in aliases for kotlinx.coroutines under build B's obfuscated name u4.z: b is CoroutineScope(context), u is
// launch(scope, context, start, block, defaults mask).
package u4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object z {
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * u ignores start and mask, so the job always uses launch's default start mode.
     */
    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
