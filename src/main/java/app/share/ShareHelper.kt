/*
 * Sends one image to other apps through the system share chooser.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Shares a saved image through the system chooser (ShareImageDialog's share button). */
object ShareHelper {
    fun shareImage(context: Context, imageUri: Uri) {
        // The read grant lets the chosen app open the content Uri. The type is always JPEG,
        // whatever the Uri points at.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, imageUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
