// Stand-in for Material 3's Icon under an invented readable name (material.ComposeIcon): Icon(imageVector, ...) (also
// spelt icon) and Painter = Icon(painter, ...), handing on to the headless Icon node (the vector's name or the
// painter's drawable, the description and the tint).
package material

import androidx.compose.material3.emitIcon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeIcon {
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?,
             changed: Int, mask: Int) = emitIcon(imageVector.name, contentDescription, modifier, tint, composer)

    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?,
             changed: Int, mask: Int) = Icon(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun Painter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?,
                changed: Int) = emitIcon(painter, contentDescription, modifier, tint, composer)
}
