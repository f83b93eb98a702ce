/*
 * Builds the denied-permission body as a function object: a column in which the activity draws the
 * relevant permission cards, then a settings button. The branch is chosen from request's value
 * each time the body composes, so changing that state swaps the card set.
 */
package components

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.ui.DialogActions
import com.briletia.compass.offline.direction.R
import com.briletia.compass.offline.direction.ui.activity.DenyPermissionActivity
import content.ActivityLauncher
import theme.ThemeColors

/**
 * The permission-denied screen's body (kind 1): the cards of the missing permissions for the permission the screen
 * is about ([request]: "STORAGE" only media, "CAMERA" media and notifications, else all three), then the button that
 * opens the app's page in the system settings through [launcher].
 */
class PermissionContent(
    private val backEnabled: MutableState<Boolean>,
    private val colors: ThemeColors,
    private val activity: DenyPermissionActivity,
    private val request: State<*>,
    private val launcher: ActivityLauncher,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = composed(composer) {
        Column {
            val c = ComposerBridge.wrap(currentComposer)
            // Values compare by equality; anything other than the two strings, null included,
            // falls to the full list.
            when (request.value) {
                "STORAGE" -> activity.showMediaPermissionIfMissing(c, 0)
                "CAMERA" -> activity.showMediaAndNotificationPermissions(c, 0)
                else -> activity.showMissingPermissions(c, 0)
            }
            // The cast needs launcher to be an ActivityResultLauncher at runtime; only its Intent
            // type argument goes unchecked. The button's action is a new DialogActions on each
            // composition.
            Button(onClick = DialogActions(launcher as ActivityResultLauncher<Intent>, activity)) {
                Text(stringResource(R.string.all_settings))
            }
        }
    }
}
