/*
 * Draws a card row from a ready Painter and plain text, for content built at runtime rather than
 * from resource ids.
 */
package dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.painter.Painter
import theme.ThemeColors

/** drawImageCard's content (kind 0): the image (when given) and the text. */
class ImageCardContent(private val colors: ThemeColors, private val kind: Int, private val image: Painter?, private val text: String) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composed(composer) {
        Row {
            // Without an image the row holds only the text; the image carries no content
            // description.
            if (image != null) Image(image, null)
            Text(text)
        }
    }
}
