/*
 * Captures every argument of one drawSurfaceCard call so Compose can repeat that exact call when
 * it restarts the card's group.
 */
package dialogs

import androidx.compose.ui.Modifier
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/** drawSurfaceCard's restart block (kind 0). */
class SurfaceCardRecomposeCallback(private val activity: FullScreenDialogsActivity, private val modifier: Modifier?, private val labelRes: Int,
                                   private val iconRes: Int?, private val changed: Int, private val defaults: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The defaults mask is passed on unchanged. The changed flags gain bit 0, so the restarted
        // card redraws instead of skipping.
        activity.drawSurfaceCard(modifier, labelRes, iconRes, composer as androidx.compose.runtime.l_2, changed or 1, defaults)
        return Unit
    }
}
