package a

import androidx.compose.foundation.emitImage
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Image (c). */
object a_2 {
    /** Image(painter, description, modifier). */
    @JvmStatic
    fun c(painter: Painter, description: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
          composer: Any?, changed: Int, mask: Int) = emitImage(painter, description, modifier, composer)
}
