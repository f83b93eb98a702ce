package app.settings

import android.content.DialogInterface

/**
 * A reusable [DialogInterface.OnClickListener] that closes a dialog when a button is clicked.
 *
 * Kind 0 calls [DialogInterface.cancel]; any other kind calls [DialogInterface.dismiss].
 *
 * @param kind Selects how the dialog is closed.
 */
class DialogCloseClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // cancel runs the dialog's cancel listener and then dismisses it. dismiss skips the
            // cancel listener.
            0 -> dialog.cancel()
            else -> dialog.dismiss()
        }
    }
}
