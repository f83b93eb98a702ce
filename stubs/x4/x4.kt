// Stand-in aliases for kotlinx.coroutines.flow under build B's obfuscated names: E_2.b is MutableStateFlow(value),
// whose state answers the obfuscated setters (i, j(expect, update); build A's f) and getValue(); z is asStateFlow.
package x4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowImpl<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun i(value: T) { flow.value = value }
    /**
     * This ignores expect and always stores update, unlike compareAndSet, which stores only when
     * the value matches.
     */
    fun j(expect: Any?, update: T) { flow.value = update }
    fun f(value: T) { flow.value = value }

    @JvmName("getValueOf")
    fun getValue(): T = flow.value
}

object E_2 {
    @JvmStatic
    fun <T> b(value: T): StateFlowImpl<T> = StateFlowImpl(MutableStateFlow(value))
}

fun <T> z(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
