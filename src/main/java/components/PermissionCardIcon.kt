/*
 * Draws the card icon as a function object so it can fill an untyped composable slot.
 */
package components

import androidx.compose.material3.Icon
import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.Color
import painter.IconPainter
import theme.ThemeColors

/** A permission card's leading icon (kind 6): the permission's drawable, tinted with the accent colour. */
class PermissionCardIcon(private val kind: Int, private val colors: ThemeColors, private val painter: IconPainter) :
    (Any?, Any?) -> Any? {
    /**
     * The null content description makes accessibility services treat the icon as decoration.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        composed(composer) { Icon(painter, contentDescription = null, tint = Color(colors.accentColor)) }
}
