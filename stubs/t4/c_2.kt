// Stand-in alias for Compose UI's painterResource under build B's obfuscated name (t4.c_2.h).
package t4

import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object c_2 {
    @JvmStatic
    fun h(composer: Any?, id: Int): Painter = composed(composer) { painterResource(id) }
}
