// Stand-in for androidx.appcompat's AlertDialog and its Builder: the framework AlertDialog with the members the app
// calls.
package androidx.appcompat.app

import android.content.Context
import android.content.DialogInterface

/**
 * Wraps the framework dialog, whereas appcompat's AlertDialog is itself a Dialog subclass.
 */
class AlertDialog(private val dialog: android.app.AlertDialog) : DialogInterface by dialog {
    fun show() = dialog.show()

    class Builder(context: Context) {
        private val builder = android.app.AlertDialog.Builder(context)

        fun setTitle(title: CharSequence?) = apply { builder.setTitle(title) }
        fun setCancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }
        fun setMessage(message: CharSequence?) = apply { builder.setMessage(message) }
        fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?) =
            apply { builder.setPositiveButton(text, listener) }
        fun create() = AlertDialog(builder.create())
    }
}
