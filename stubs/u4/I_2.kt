// Stand-in alias for kotlinx.coroutines' Dispatchers under build B's obfuscated name u4.I_2: b is the background
// (IO) dispatcher.
package u4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object I_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
