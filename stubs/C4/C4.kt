// Stand-in aliases for kotlinx.coroutines under build A's obfuscated names: x_2 CoroutineScope, A_2.u launch,
// A_2.c CoroutineScope(context), J_2 Dispatchers.
package C4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias x_2 = CoroutineScope

/**
 * In u the mask is ignored: a null context becomes EmptyCoroutineContext and start is always the
 * default, whereas the library's default path reads the mask bits.
 */
object A_2 {
    /** launch(context, block); the last argument is the compiler's default mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { (block as suspend (CoroutineScope) -> Unit)(this) }

    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

object J_2 {
    @JvmField val b: CoroutineContext = Dispatchers.IO
}
