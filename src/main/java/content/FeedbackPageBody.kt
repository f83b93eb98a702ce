/*
 * Builds the feedback body as a function object called with the scaffold paddings. One remembered
 * index state is shared by every option's action, and each option is a button the activity draws,
 * its list position passed to LikeUsOptionAction as the kind.
 */
package content

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.settings.LikeUsOptionAction
import com.briletia.compass.offline.direction.R
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity
import theme.ThemeColors

/**
 * The feedback page's whole body (no top bar): a close icon, the "not happy" header and the three feedback options;
 * a tap stores the option (LikeUsOptionAction, kinds 0-2).
 */
class FeedbackPageBody(private val onClose: () -> Unit, private val colors: ThemeColors, private val activity: FullScreenDialogsActivity,
                       private val isTablet: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddings: Any?, composer: Any?, changed: Any?): Any? = composed(composer) {
        // Remembered in this body, so it survives recomposition but resets to 0 when the page
        // leaves composition.
        val selected = remember { mutableIntStateOf(0) }
        Column {
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, "close") }
            Text(stringResource(R.string.s35_unhappy_header))
            val c = ComposerBridge.wrap(currentComposer)
            // Order matters: positions 0, 1 and 2 become the action kinds, so reordering the list
            // changes what each button stores.
            val options = remember { listOf(R.string.s35_pv, R.string.s35_swl, R.string.s35_need_help) }
            // Each action is remembered under its index, so every button keeps one action object
            // across recompositions.
            options.forEachIndexed { kind, label ->
                val action = remember(kind) { LikeUsOptionAction(activity, selected, kind) }
                activity.drawActionButton(label, action, c, 0)
            }
        }
    }
}
