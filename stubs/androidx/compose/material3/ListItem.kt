// Stand-in for Material 3's ListItem: a headless "ListItem" node holding its leading, overline, headline, supporting
// and trailing content; the colours and elevations are kept as given (nothing is drawn).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiElement
import androidx.compose.ui.unit.Dp

data class ListItemColors(val containerColor: Color, val headlineColor: Color, val leadingIconColor: Color, val supportingColor: Color)

object ListItemDefaults {
    val Elevation: Dp = Dp(0f)

    fun colors(
        containerColor: Color = Color.Unspecified,
        headlineColor: Color = Color.Unspecified,
        leadingIconColor: Color = Color.Unspecified,
        supportingColor: Color = Color.Unspecified,
    ) = ListItemColors(containerColor, headlineColor, leadingIconColor, supportingColor)
}

/**
 * colors and both elevations are ignored here, where Material's ListItem draws with them.
 */
@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    colors: ListItemColors? = null,
    tonalElevation: Dp = ListItemDefaults.Elevation,
    shadowElevation: Dp = ListItemDefaults.Elevation,
) = UiElement("ListItem", modifier) {
    leadingContent?.invoke()
    overlineContent?.invoke()
    headlineContent()
    supportingContent?.invoke()
    trailingContent?.invoke()
}
