/*
 * Calls drawImageCard again with the modifier, text, image and defaults it captured.
 */
package dialogs

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/** drawImageCard's restart block. */
class ImageCardRecomposeCallback(private val activity: FullScreenDialogsActivity, private val modifier: Modifier?, private val text: String,
                                 private val image: Painter?, private val changed: Int, private val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only changed gets the 1 bit ORed in; defaults passes through as captured, and the
        // composer must be an l_2 for the cast to pass.
        activity.drawImageCard(modifier, text, image, composer as androidx.compose.runtime.l_2, changed or 1, defaults)
        return Unit
    }
}
