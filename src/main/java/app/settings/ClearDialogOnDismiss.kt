/*
 * Empties the shared Ref when the dialog is dismissed, so every holder of that Ref then reads
 * null.
 */
package app.settings

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class ClearDialogOnDismiss(
    private val alertDialogRef: Ref.ObjectRef<Any?>
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        alertDialogRef.element = null
    }
}
