// Stand-in for Material 3's FloatingActionButton: a headless node with its click and content; its default shape.
package androidx.compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiElement
import androidx.compose.ui.unit.dp

object FloatingActionButtonDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(16.dp)
}

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = UiElement("FloatingActionButton", modifier, { it.onClick = onClick }, content)
