/*
 * Shows a Material 3 alert that explains the location requirement and offers a single acknowledge
 * button.
 */
package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briletia.compass.offline.direction.R

/** Tells that the map needs the location permission; the button and a dismiss request call [onDismiss]. */
@Composable
fun LocationPermissionDialog(onDismiss: () -> Unit) {
    // The same onDismiss serves the button, a back press and an outside tap, so the caller hides
    // the dialog in one place.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.got_it)) }
        },
        title = { Text(text = stringResource(R.string.last_circle_description)) },
        text = { Text(text = stringResource(R.string.perm_location_summary)) }
    )
}
