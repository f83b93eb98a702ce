/*
 * Adapts MainActivity.MainContent to a generic two-argument function by casting the composer and
 * the changed flags, and always returns Unit.
 */
package screen

import androidx.compose.runtime.l_2
import com.briletia.compass.offline.direction.ui.activity.MainActivity

/** The main screen's root content: MainActivity.MainContent. */
class MainScreenContent(val activity: MainActivity, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        activity.MainContent(composer as l_2, changed as Int)
        return Unit
    }
}
