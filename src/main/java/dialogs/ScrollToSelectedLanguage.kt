/*
 * Runs as a launched effect that puts the language grid on the chosen entry.
 */
package dialogs

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The language page's first effect: scrolls the list to the selected language. */
class ScrollToSelectedLanguage(private val listState: LazyGridState, private val entryValues: Array<String>,
                               private val selectionState: MutableState<*>, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // indexOf compares the state's value with each entry value, so a null or unknown selection
        // gives -1.
        val index = entryValues.indexOf(selectionState.value)
        // A miss leaves the grid where it is. A hit such as index 7 jumps straight to item 7
        // without animating.
        if (index >= 0) listState.scrollToItem(index)
    }
}
