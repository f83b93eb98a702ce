// Stand-in for Material 3's ExtendedFloatingActionButton (text and icon form): a headless node with its click; the
// icon always shows, the text only while expanded.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiElement

/**
 * shape, the colours and elevation are taken but ignored, and the text appears or vanishes without
 * animation.
 */
@Composable
fun ExtendedFloatingActionButton(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
) = UiElement("FloatingActionButton", modifier, { it.onClick = onClick; it["expanded"] = expanded }) {
    icon()
    if (expanded) text()
}
