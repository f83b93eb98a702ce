/*
 * Holds one of five dialog button actions chosen by kind, with two untyped slots that invoke casts
 * back. The actions show a toast, open this app's system settings page, dismiss a progress state
 * or the dialog, show the current address in an alert, or release the camera before finishing the
 * activity. Only kind 1 has its own constructor, and for kind 2 contextArg holds the show-dialog
 * callback rather than a context.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dialogs.showAlertDialog
import com.briletia.compass.offline.direction.R

class DialogActions(
    val kind: Int,
    val contextArg: Any?,
    val firstArg: Any?
) : () -> Unit {

    constructor(denyPermissionOpenSettings: ActivityResultLauncher<Intent>, context: Context) :
        this(1, context, denyPermissionOpenSettings)

    override fun invoke() {
        when (kind) {
            0 -> {
                val context = contextArg as Context
                Toast.makeText(context, firstArg as String, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val denyPermissionOpenSettings = firstArg as ActivityResultLauncher<Intent>
                val context = contextArg as Context
                // The data URI is package: followed by this app's package name, so the settings
                // screen opens on this app; launching through the launcher returns the result to
                // its registered callback.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + context.packageName))
                denyPermissionOpenSettings.launch(intent)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val setShowDialog = contextArg as (Boolean) -> Unit
                @Suppress("UNCHECKED_CAST")
                val showProgress = firstArg as MutableState<Boolean>
                // A click first clears a visible progress state, and only a click with no progress
                // showing closes the dialog.
                if (showProgress.value) {
                    showProgress.value = false
                } else {
                    setShowDialog(false)
                }
            }
            3 -> {
                val context = contextArg as Context
                @Suppress("UNCHECKED_CAST")
                val address = firstArg as State<Address?>
                // A null address gives an empty message body under the disclaimer title.
                showAlertDialog(context, context.getString(R.string.disclaimer_title_text), address.value?.getAddressLine(0) ?: "")
            }
            else -> {
                val cameraController = contextArg as LifecycleCameraController
                val activity = firstArg as Activity
                // The camera is unbound before the activity finishes, so the controller releases
                // it first.
                cameraController.unbind()
                activity.finish()
            }
        }
    }
}
