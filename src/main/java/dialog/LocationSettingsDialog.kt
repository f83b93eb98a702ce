/*
 * Draws a dialog node holding the location-off text and an OK button wired to onDismiss.
 */
package dialog

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiElement
import androidx.compose.ui.res.stringResource
import com.briletia.compass.offline.direction.R

/** Tells that location is off (no settings prompt could be offered); OK dismisses it. */
@Composable
fun LocationSettingsDialog(modifier: Modifier?, onDismiss: () -> Unit) {
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    UiElement("Dialog", modifier ?: Modifier) {
        Text(stringResource(R.string.gps_error_text))
        Button(onClick = onDismiss) {
            // The label uses the platform's own OK string.
            Text(stringResource(android.R.string.ok))
        }
    }
}
