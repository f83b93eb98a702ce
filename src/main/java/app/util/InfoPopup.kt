/*
 * Places a labelled plain-text clip on the system clipboard, replacing the current one, and
 * confirms it with a short toast.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.briletia.compass.offline.direction.R

/**
 * The copy helper LocationCopyAction calls with a title and a text: the same body as
 * ShareLocationActivity.copyToClipboard, which has the same shape: the text goes on the clipboard
 * under the title, then the "copied" toast.
 */
object InfoPopup {
    fun show(context: Context, label: String, text: String) {
        // The service is fetched on every call; nothing is cached between calls.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is the clip's description; only the text is what a paste inserts.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        // "Copied" confirmation message
        Toast.makeText(context, context.getString(R.string_a.location_copied), Toast.LENGTH_SHORT).show()
    }
}
