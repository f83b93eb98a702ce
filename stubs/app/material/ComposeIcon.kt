// Stand-in for Material 3's Icon(painter, contentDescription, modifier, tint) with an explicit composer under an
// invented readable name (app.material.ComposeIcon.icon), handing on to the headless Icon node.
package app.material

import androidx.compose.material3.emitIcon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object ComposeIcon {
    /**
     * Ignores mask: a defaulted tint is taken as passed.
     */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?,
             changed: Int, mask: Int) = emitIcon(painter, contentDescription, modifier, tint, composer)
}
