// Stand-in for Material 3's OutlinedIconToggleButton and IconButtonDefaults.outlinedIconToggleButtonColors: a
// headless "IconToggleButton" node that keeps checked, enabled and a click handing the flipped value to
// onCheckedChange; the colours are kept as given (nothing is drawn).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiElement

data class IconToggleButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val checkedContainerColor: Color,
    val checkedContentColor: Color,
)

object IconButtonDefaults {
    @Composable
    fun outlinedIconToggleButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = Color.Unspecified,
        checkedContainerColor: Color = Color.Unspecified,
        checkedContentColor: Color = Color.Unspecified,
    ) = IconToggleButtonColors(
        containerColor, contentColor, disabledContainerColor, disabledContentColor, checkedContainerColor, checkedContentColor
    )
}

@Composable
fun OutlinedIconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: IconToggleButtonColors = IconButtonDefaults.outlinedIconToggleButtonColors(),
    content: @Composable () -> Unit,
) = UiElement("IconToggleButton", modifier, {
    it["checked"] = checked
    it["enabled"] = enabled
    // The click is set even while enabled is false, whereas Material's toggle takes no clicks when
    // disabled; shape and colors are ignored.
    it.onClick = { onCheckedChange(!checked) }
}, content)
