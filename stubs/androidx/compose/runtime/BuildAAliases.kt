// Stand-in aliases for the Compose runtime under build A's obfuscated names: State/MutableState (U0_2/X_2),
// Composer.Empty (k_2.a) and the runtime helpers of c_2 (collectAsState, LaunchedEffect, the composition scope,
// mutableStateOf).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

typealias U0_2<T> = State<T>
typealias X_2<T> = MutableState<T>

object k_2 {
    @JvmField val a: Any = Composer.Empty
}

/**
 * l makes a new, unremembered scope on each call, so unlike rememberCoroutineScope's scope it is
 * not kept across recompositions or cancelled on leaving the composition.
 */
object c_2 {
    /** rememberCoroutineScope's scope. */
    @JvmStatic
    fun l(composer: Any?): CoroutineScope = CompositionScope(ComposerBridge.unwrap(composer).applyCoroutineContext)

    /** StateFlow.collectAsState(). */
    @JvmStatic
    fun <T> k(flow: StateFlow<T>, composer: Any?): State<T> = composed(composer) { flow.collectAsState() }

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun f(composer: Any?, key: Any?, block: Any?) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend (CoroutineScope) -> Unit
        composed(composer) { LaunchedEffect(key) { effect(this) } }
    }

    /** Updater.set: writes [value] into the current node through [setter] when it is new or changed. */
    @JvmStatic
    fun z(composer: Any?, value: Any?, setter: Any?) {
        val c = ComposerBridge.unwrap(composer)
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            c.apply<Any?, Any?>(value, setter as Any?.(Any?) -> Unit)
        }
    }

    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> v(value: T): MutableState<T> = mutableStateOf(value)
}
