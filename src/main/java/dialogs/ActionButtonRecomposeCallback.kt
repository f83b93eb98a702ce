/*
 * Keeps drawActionButton's arguments so the same button can be drawn again with a supplied
 * composer.
 */
package dialogs

import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/** drawActionButton's restart block. */
class ActionButtonRecomposeCallback(private val labelRes: Int, private val changed: Int, private val activity: FullScreenDialogsActivity,
                                    private val onClick: () -> Unit) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The saved flags are ORed with 1, and the composer must be an l_2 for the cast to pass.
        activity.drawActionButton(labelRes, onClick, composer as androidx.compose.runtime.l_2, changed or 1)
        return Unit
    }
}
