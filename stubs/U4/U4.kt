// Stand-in aliases under build A's obfuscated U4 names: l_2.G is Int.sp, l_2.c is LifecycleResumeEffect,
// d_2.Z is viewModel(KClass, owner, extras).
package U4

import androidx.compose.runtime.composed
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModelOf
import kotlin.reflect.KClass

object l_2 {
    /**
     * Returns the number as a Float rather than a packed TextUnit, so 16 gives 16.0f.
     */
    @JvmStatic
    fun G(value: Int): Float = value.toFloat()

    @JvmStatic
    fun c(key: Any?, effects: Any, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val block = effects as (Any?) -> Any?
        composed(composer) {
            LifecycleResumeEffect(key) { block(this as LifecycleResumePauseEffectScope) as LifecyclePauseOrDisposeEffectResult }
        }
    }
}

object d_2 {
    @JvmStatic
    fun <VM : ViewModel> Z(modelClass: KClass<VM>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Any?): VM =
        androidx.compose.runtime.composed(composer) {
            androidx.compose.runtime.remember(owner) { viewModelOf(modelClass, owner, extras) }
        }
}
