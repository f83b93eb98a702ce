/*
 * Holds one permission card's painter and texts so Compose can redraw that card when its group
 * restarts.
 */
package permission

import androidx.compose.runtime.Composer
import com.briletia.compass.offline.direction.ui.activity.DenyPermissionActivity
import painter.IconPainter

/** Restarts DenyPermissionActivity.PermissionScreen (one permission's card) with the flags it was called with. */
class PermissionScreenBlock(
    private val activity: DenyPermissionActivity,
    private val painter: IconPainter,
    private val title: Int,
    private val message: Int,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The composer must be a runtime Composer, or the cast throws. Bit 0 is added to the saved
        // flags so the card redraws.
        activity.PermissionScreen(painter, title, message, composer as Composer, changed or 1)
        return Unit
    }
}
