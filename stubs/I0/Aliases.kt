// Stand-in aliases for the Compose runtime under build B's obfuscated names: e0_2 MutableState, W0_2 State,
// f_2 Applier, K_2 DisposableEffectScope, m_2.a Composer.Empty, Y_2.j structuralEqualityPolicy, and e_2's runtime helpers
// (V Updater.set, a0 updateChangedFlags, J invalidApplier, O mutableStateOf(value, policy), x collectAsState,
// c DisposableEffect).
package I0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composed
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.flow.StateFlow

typealias e0_2<T> = MutableState<T>
typealias W0_2<T> = State<T>
typealias f_2<T> = Applier<T>
typealias K_2 = DisposableEffectScope

object m_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}

object Y_2 {
    @JvmField val j: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object e_2 {
    /** Updater.set: applies [block] to the current node when [value] is new. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun V(composer: Any?, block: Any?, value: Any?) {
        val c = ComposerBridge.unwrap(composer)
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply<Any?, Any?>(value) { v -> (block as (Any?, Any?) -> Any?)(this, v) }
        }
    }

    /**
     * Returns the flags unchanged, whereas the runtime's updateChangedFlags rewrites their change
     * bits before a restart.
     */
    @JvmStatic
    fun a0(flags: Int): Int = flags

    @JvmStatic
    fun J(): Nothing = error("Invalid applier")

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> O(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    @JvmStatic
    fun <T> x(flow: StateFlow<T>, composer: Any?): State<T> = composed(composer) { flow.collectAsState() }

    /** DisposableEffect(key) { effect(this) }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(key: Any?, effect: Any?, composer: Any?) {
        val block = effect as (Any?) -> Any?
        composed(composer) { DisposableEffect(key) { block(this as DisposableEffectScope) as DisposableEffectResult } }
    }
}
