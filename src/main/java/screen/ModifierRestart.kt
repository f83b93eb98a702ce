/*
 * Re-runs MainActivity's CompassDial when kind is 0, or TitleText for any other kind, with the
 * captured modifier as a restart function.
 */
package screen

import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier
import com.briletia.compass.offline.direction.ui.activity.MainActivity

/** Restarts MainActivity.CompassDial (kind 0) or TitleText (kind 1) with the same modifier. */
class ModifierRestart(val activity: MainActivity, val modifier: Modifier, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 0) {
            // "or 1" forces the lowest bit on every restart; for example, changed 4 is passed as
            // 5.
            activity.CompassDial(modifier, composer as l_2, changed or 1)
        } else {
            activity.TitleText(modifier, composer as l_2, changed or 1)
        }
        return Unit
    }
}
