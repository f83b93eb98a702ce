// Stand-in for Material 3's Scaffold: a headless node holding the top bar, then the content called with the inner
// padding (zero: nothing is measured); the slots go through Emit.content, which also calls app classes that implement
// a composable function type.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Emit
import androidx.compose.ui.node.UiElement

/**
 * containerColor is ignored, where Material's Scaffold paints it behind the content.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    containerColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit,
) = UiElement("Scaffold", modifier) {
    Emit.content(topBar, currentComposer)
    Emit.content(content, currentComposer, PaddingValues())
    bottomBar()
}
