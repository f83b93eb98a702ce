// Stand-in for Compose foundation modifiers: clickable (the node's click), background and border (kept as
// properties).
package androidx.compose.foundation

import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.property
import androidx.compose.ui.unit.Dp

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickElement(enabled, onClick))
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = property("background", color)
/**
 * The border is dropped entirely, whereas Compose draws it around the content.
 */
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this
