/*
 * Bridges a platform dialog into composition. The effect saves the image and shows the dialog once
 * per bitmap, and disposal closes the dialog when the caller leaves composition.
 */
package util

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import app.settings.ShareImageDialog
import app.task.saveScreenshot

/**
 * Saves the geotagged photo to Pictures and shows it in ShareImageDialog (share or cancel); closing the
 * dialog calls [onDismiss].
 */
@Composable
fun CapturedImageDialog(bitmap: Bitmap, onDismiss: () -> Unit) {
    val context = LocalContext.current
    DisposableEffect(bitmap) {
        val uri = saveScreenshot(context, bitmap, false)
        val dialog = uri?.let { ShareImageDialog(context, bitmap, it) }
        // A failed save (null uri) skips the dialog and reports the dismissal at once.
        if (dialog == null) {
            onDismiss()
        } else {
            dialog.setOnDismissListener { onDismiss() }
            dialog.show()
        }
        onDispose {
            // The listener is cleared first, so dismissing during disposal does not call onDismiss
            // back.
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
    }
}
