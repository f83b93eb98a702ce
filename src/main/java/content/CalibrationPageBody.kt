/*
 * Draws the calibration page body as a function object called with the scaffold paddings: the
 * summary text and one action button. The button only sets the shared dialog state to true;
 * opening the prompt is left to whatever observes that state.
 */
package content

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.briletia.compass.offline.direction.R
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/** The calibration page's body (kind 7): the instruction and a button that opens the prompt dialog. */
class CalibrationPageBody(private val kind: Int, private val activity: FullScreenDialogsActivity, private val dialogState: MutableState<*>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddings: Any?, composer: Any?, changed: Any?): Any? = composed(composer) {
        Column {
            Text(stringResource(R.string.calibrate_compass_summary))
            // Keyed on dialogState, so the same lambda survives recomposition and a new state
            // object gets a new one; the cast needs the state to hold a Boolean.
            val show = remember(dialogState) { { @Suppress("UNCHECKED_CAST") (dialogState as MutableState<Boolean>).value = true } }
            activity.drawActionButton(R.string.calibrate_compass, show, ComposerBridge.wrap(currentComposer), 0)
        }
    }
}
