/*
 * Calls drawChoiceGroup again with the modifier and flags it captured.
 */
package content

import androidx.compose.ui.Modifier
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/** drawChoiceGroup's restart block (kind 6). */
class ChoiceGroupRecomposeCallback(private val activity: FullScreenDialogsActivity, private val modifier: Modifier?,
                                   private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The captured flags are ORed with 1 before re-entry, and the composer must be an l_2 for
        // the cast to pass.
        activity.drawChoiceGroup(modifier, composer as androidx.compose.runtime.l_2, changed or 1)
        return Unit
    }
}
