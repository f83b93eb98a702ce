// Stand-in for Material 3's FloatingActionButton: a headless node with its click and content; its default shape and
// elevation.
package androidx.compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FloatingActionButtonDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(16.dp)

    @Composable
    fun elevation(
        defaultElevation: Dp = 6.dp,
        pressedElevation: Dp = 6.dp,
        focusedElevation: Dp = 6.dp,
        hoveredElevation: Dp = 8.dp,
    ) = FloatingActionButtonElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation)
}

/**
 * shape and containerColor are taken but ignored; only the click and the content reach the node.
 */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = UiElement("FloatingActionButton", modifier, { it.onClick = onClick }, content)

/** FloatingActionButton with its content colour and elevation (nothing is drawn, so they go unused). */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    content: @Composable () -> Unit,
) = UiElement("FloatingActionButton", modifier, { it.onClick = onClick }, content)
