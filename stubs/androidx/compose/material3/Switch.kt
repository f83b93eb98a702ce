// Stands for material3's Switch and SwitchDefaults.colors: a Switch node that keeps checked, enabled and a click that
// hands the flipped value to onCheckedChange (colours are not kept).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiElement

class SwitchColors

object SwitchDefaults {
    @Composable
    fun colors(
        checkedThumbColor: Color = Color.Unspecified,
        checkedTrackColor: Color = Color.Unspecified,
        checkedBorderColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified,
        uncheckedTrackColor: Color = Color.Unspecified,
        uncheckedBorderColor: Color = Color.Unspecified,
    ): SwitchColors = SwitchColors()
}

/**
 * thumbContent and colors are ignored, where Material's Switch draws thumbContent inside the
 * thumb.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
) = UiElement("Switch", modifier, {
    it["checked"] = checked
    it["enabled"] = enabled
    it.onClick = onCheckedChange?.let { change -> { change(!checked) } }
})
