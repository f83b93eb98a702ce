// Stand-in for Compose UI's painterResource with an explicit composer under an invented readable name
// (app.resources.DrawableResources.painter).
package app.resources

import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object DrawableResources {
    @JvmStatic
    fun painter(composer: Any?, id: Int): Painter = composed(composer) { painterResource(id) }
}
