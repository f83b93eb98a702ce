/*
 * Builds the material alert shown after a runtime permission was refused. It takes its title and
 * body from the permission type that the deny view model exposes. The type is collected as state,
 * so a change in the view model recomposes the dialog with the matching text.
 */
package dialogs

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.DenyPermissionViewModel
import app.ui.DialogActions
import com.briletia.compass.offline.direction.R

/**
 * The permission-denied dialog, which CompassHelpers.CompassScreenContent shows while the deny view model's flag is
 * set, with PermissionGrantHandler as [onAction]: a dialog about the permission the view model names; a dismiss
 * request calls `onAction(false)`; the button opens the app's page in the system settings (DialogActions kind 1)
 * through [settingsLauncher], whose return closes the dialog once the permission is held (PermissionEffectLambda
 * kind 2, or MainActivity's launcher with screen.PermissionResultHandler, handed in).
 */
@Suppress("UNCHECKED_CAST")
fun PermissionDeniedDialog(onAction: (Any?) -> Any?, settingsLauncher: e.k_2<*, *>, composer: Any?, changed: Int) = composed(composer) {
    // The cast throws if the dialog is hosted in a context that is not an Activity. The activity
    // is handed to DialogActions together with the launcher.
    val activity = LocalContext.current as Activity
    val type = viewModel<DenyPermissionViewModel>().permissionType.collectAsState()
    // Any value other than the two keys falls back to the location texts, including null. For
    // example "CAMERA" gives the camera title and summary, and "STORAGE" gives the storage ones.
    val (title, message) = when (type.value) {
        "CAMERA" -> R.string.perm_camera to R.string.perm_camera_summary
        "STORAGE" -> R.string.storage_permission to R.string.perm_storage_summary
        else -> R.string_a.location_permission_title to R.string_a.location_permission_message
    }
    // Only a confirm button is given, so the settings action is the one button. A back press or an
    // outside tap goes through onDismissRequest.
    AlertDialog(
        onDismissRequest = { onAction(false) },
        confirmButton = {
            TextButton(onClick = DialogActions(settingsLauncher as ActivityResultLauncher<Intent>, activity)) {
                Text(stringResource(R.string.all_settings))
            }
        },
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
    )
}
