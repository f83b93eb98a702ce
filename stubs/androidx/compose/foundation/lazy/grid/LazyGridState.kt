// Stand-in for Compose foundation's LazyGridState: keeps the first visible item index that scrollToItem sets
// (nothing is measured headless); s0.C_2.a is rememberLazyGridState under build A's obfuscated name.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.mutableIntStateOf

class LazyGridState {
    private val first = mutableIntStateOf(0)
    val firstVisibleItemIndex: Int get() = first.intValue

    suspend fun scrollToItem(index: Int) {
        first.intValue = index
    }
}
