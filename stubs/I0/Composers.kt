// Stand-in glue for the Compose runtime under build B's obfuscated names: I0.n_2 is the Composer type and I0.r_2 the
// ComposerImpl members its code calls; androidx.compose.runtime.ComposerBridge implements them on the real runtime.
package I0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

interface n_2

interface r_2 : n_2 {
    fun V(key: Int): n_2
    fun s(): androidx.compose.runtime.l0_2?
    fun y(): Boolean
    fun N()
    fun T(key: Int)
    fun g(value: Any?): Boolean
    fun i(value: Any?): Boolean
    fun I(): Any?
    fun d0(value: Any?)
    fun q(isNode: Boolean)
    fun <T> l(local: CompositionLocal<T>): T
    fun X()
    fun m(factory: () -> Any?)
    fun g0()
    fun n(): CompositionLocalMap
    val O: Boolean
    val P: Int
    val a_3: Applier<*>
}
