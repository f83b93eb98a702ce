/*
 * Renders the top bar shared by the full-screen pages as a row with a close button followed by the
 * title text.
 */
package dialogs

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.composed
import androidx.compose.ui.res.stringResource
import com.briletia.compass.offline.direction.R

/**
 * A page's top bar: a close icon that closes the page and the page's title (kind 0 help, 1 language, 2 calibration,
 * 3 more apps, 4 terms and privacy).
 */
class ToolbarContent(private val onClose: () -> Unit, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = composed(composer) {
        // Maps kind to a title string. Any kind outside 0-3, including 4, shows the legal title;
        // kind 2, for example, shows the calibrate title.
        val title = when (kind) {
            0 -> R.string.help_title
            1 -> R.string.language
            2 -> R.string.calibrate_compass
            3 -> R.string.settings_more_apps
            else -> R.string.about_legal
        }
        Row {
            // The button calls onClose directly. The icon's content description is the literal
            // text "back", which is what accessibility services read out.
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, "back") }
            Text(stringResource(title))
        }
    }
}
