/*
 * Shows the snapshot share dialog as a composition side effect keyed on the bitmap and uri.
 */
package components

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import app.settings.ShareImageDialog

/**
 * The saved map snapshot in ShareImageDialog (the image with share and cancel); closing
 * the dialog calls [onDismiss].
 */
@Composable
fun SnapshotPreviewDialog(bitmap: Bitmap, uri: Uri, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // A new bitmap or uri disposes the old dialog and shows a fresh one; leaving composition
    // dismisses it too.
    DisposableEffect(bitmap, uri) {
        val dialog = ShareImageDialog(context, bitmap, uri)
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
        onDispose {
            // Removing the listener first keeps the disposal's own dismiss from calling onDismiss.
            dialog.setOnDismissListener(null)
            dialog.dismiss()
        }
    }
}
