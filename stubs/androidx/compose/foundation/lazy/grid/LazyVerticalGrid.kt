// Stand-in for Compose foundation's lazy vertical grid: GridCells.Fixed, LazyGridScope.items, and LazyVerticalGrid in
// its compiled form (as build B's ToolsContent calls it). Headless, every item is composed: one Row node per row of
// the fixed column count, under a LazyVerticalGrid node.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiElement

sealed class GridCells {
    class Fixed(val count: Int) : GridCells()
}

interface LazyGridItemScope

interface LazyGridScope {
    fun items(count: Int, itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit)
}

private object ItemScope : LazyGridItemScope

private class CollectingScope : LazyGridScope {
    val items = mutableListOf<@Composable LazyGridItemScope.() -> Unit>()
    override fun items(count: Int, itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) items.add { itemContent(i) }
    }
}

fun LazyVerticalGrid(columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: Any?, reverseLayout: Boolean,
                     verticalArrangement: Any?, horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
                     content: (LazyGridScope) -> Unit, composer: Any?, changed: Int) = composed(composer) {
    val scope = CollectingScope().also(content)
    val perRow = (columns as GridCells.Fixed).count
    // Padding, arrangements, reverse layout and the state are ignored, whereas Compose applies
    // them to the grid's layout and scrolling.
    UiElement("LazyVerticalGrid", modifier ?: Modifier) {
        scope.items.chunked(perRow).forEach { row -> Row { row.forEach { ItemScope.it() } } }
    }
}
