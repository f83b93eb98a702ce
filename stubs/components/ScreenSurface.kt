// Stand-in for Material 3's Surface under an invented readable name (components.ScreenSurface.render(modifier, shape,
// color, contentColor, tonalElevation, shadowElevation, content, composer, changed, default)): hands on to the
// Surface stand-in with the colour (packed ARGB) and the content, a composable lambda of the app's Java code.
package components

import androidx.compose.material3.Surface
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.Emit

object ScreenSurface {
    @JvmStatic
    fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Any?, changed: Int, default: Int,
    ) = composed(composer) {
        // contentColor and both elevations are dropped here, while Material 3's Surface applies
        // them.
        Surface(modifier = modifier ?: Modifier, shape = shape ?: RectangleShape, color = Color(color)) {
            Emit.content(content, currentComposer)
        }
    }
}
