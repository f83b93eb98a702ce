/*
 * Clears the local shown state first and then the dialog view model's flag, so both the dialog and
 * the view model end up hidden.
 */
package screens

import androidx.compose.runtime.MutableState
import app.dialog.DialogViewModel

/**
 * The activity dialog's dismiss (kind 4): hides it and clears the dialog view model's flag, as the compass screen's
 * ad dialog does on dismiss.
 */
class DialogDismissAction(
    private val kind: Int,
    private val dialogViewModel: DialogViewModel,
    private val shown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        dialogViewModel.setDialogVisible(false)
    }
}
