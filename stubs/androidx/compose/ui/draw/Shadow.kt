// Stand-in for Compose UI's shadow modifier: nothing is drawn, the modifier is kept as it is.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Every argument is ignored, and Compose also clips by default once elevation exceeds zero.
 */
fun Modifier.shadow(elevation: Dp, shape: Shape = RectangleShape, clip: Boolean = false): Modifier = this
