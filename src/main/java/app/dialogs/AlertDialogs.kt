/*
 * Builds and shows a platform AlertDialog with the given title and message and no buttons. Because
 * setCancelable is true, the back key cancels it.
 */
package app.dialogs

import android.app.AlertDialog
import android.content.Context

/** The plain alert DialogActions kind 3 shows (the address under the disclaimer title): title and message. */
fun showAlertDialog(context: Context, title: String, message: String) {
    AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(true).show()
}
