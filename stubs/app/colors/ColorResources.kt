// Stand-in for Compose UI's colorResource with an explicit composer under an invented readable name
// (app.colors.ColorResources.color): the colour resource as an ARGB long.
package app.colors

import androidx.compose.runtime.composed
import androidx.compose.ui.res.colorResource

object ColorResources {
    @JvmStatic
    fun color(composer: Any?, id: Int): Long = composed(composer) { colorResource(id).argb }
}
