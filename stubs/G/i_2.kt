// Stand-in alias for Compose foundation's Image(painter, ...) under build B's obfuscated name (G.i_2.f); R8 merged
// Compose geometry's Rect(offset, size) (h) into the same class: kept as the packed offset and size.
package G

import androidx.compose.foundation.emitImage
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object i_2 {
    @JvmStatic
    fun f(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?,
          alpha: Float, colorFilter: Any?, composer: Any?, changed: Int, mask: Int) =
        emitImage(painter, contentDescription, modifier, composer)

    /**
     * Returns the two packed values as an array rather than a Rect, so no edges are computed.
     */
    @JvmStatic
    fun h(offset: Long, size: Long): Any = longArrayOf(offset, size)
}
