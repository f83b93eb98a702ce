// Stand-in alias for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current (a_2.a).
package O2

import androidx.compose.runtime.composed
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    @JvmStatic
    fun a(composer: Any?): ViewModelStoreOwner? = composed(composer) { LocalViewModelStoreOwner.current }
}
