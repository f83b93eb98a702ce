/*
 * Lets Compose run the main activity's root content again when its group restarts.
 */
package restart

import androidx.compose.runtime.l_2
import com.briletia.compass.offline.direction.ui.activity.MainActivity

/** Restarts MainActivity.MainContent (kind 5). */
class ComposableRestart(val activity: MainActivity, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The saved changed flags come back with bit 0 set.
        activity.MainContent(composer as l_2, changed or 1)
        return Unit
    }
}
