// Stand-in alias for Compose foundation's rememberLazyGridState under build A's obfuscated name (s0.C_2.a).
package s0

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.composed
import androidx.compose.runtime.remember

object C_2 {
    /**
     * Not saveable, unlike rememberLazyGridState, which uses rememberSaveable.
     */
    @JvmStatic
    fun a(composer: Any?): LazyGridState = composed(composer) { remember { LazyGridState() } }
}
