/*
 * Draws a card row from resource ids: an optional image followed by its label.
 */
package dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.ThemeColors

/** drawSurfaceCard's content: the icon (when given) and the label. */
class IconCardContent(private val iconRes: Int?, private val labelRes: Int, private val colors: ThemeColors) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composed(composer) {
        Row {
            // A null iconRes leaves the label alone in the row; the image has no content
            // description, so accessibility services treat it as decoration.
            if (iconRes != null) Image(painterResource(iconRes), null)
            Text(stringResource(labelRes))
        }
    }
}
