// Stand-in for Material 3's OutlinedTextField and OutlinedTextFieldDefaults: a headless node that keeps the field's
// text and whether it is enabled, with its label and trailing icon as children; the colours are kept, not drawn.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiElement
import androidx.compose.ui.text.TextStyle

data class TextFieldColors(
    val disabledTextColor: Color,
    val disabledContainerColor: Color,
    val disabledBorderColor: Color,
    val disabledTrailingIconColor: Color,
    val disabledLabelColor: Color,
)

object OutlinedTextFieldDefaults {
    fun colors(
        disabledTextColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
        disabledTrailingIconColor: Color = Color.Unspecified,
        disabledLabelColor: Color = Color.Unspecified,
    ) = TextFieldColors(disabledTextColor, disabledContainerColor, disabledBorderColor, disabledTrailingIconColor, disabledLabelColor)
}

/**
 * onValueChange is never stored, so no input reaches it, whereas Material's field calls it as the
 * user types; textStyle, singleLine, shape and colors are ignored.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle(),
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    shape: Shape = RectangleShape,
    colors: TextFieldColors? = null,
) = UiElement("OutlinedTextField", modifier, {
    it["text"] = value
    it["enabled"] = enabled
    it["readOnly"] = readOnly
}) {
    label?.invoke()
    placeholder?.invoke()
    leadingIcon?.invoke()
    trailingIcon?.invoke()
}
