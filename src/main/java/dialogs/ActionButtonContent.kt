/*
 * Emits a button's label text from labelRes each time the content slot composes.
 */
package dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.composed
import androidx.compose.ui.res.stringResource
import theme.ThemeColors

/** drawActionButton's content: the label. */
class ActionButtonContent(private val labelRes: Int, private val colors: ThemeColors) : (Any?, Any?, Any?) -> Any? {
    /**
     * stringResource reads the current configuration, so the label follows a locale change on
     * recomposition.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composed(composer) { Text(stringResource(labelRes)) }
}
