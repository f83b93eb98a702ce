/*
 * Turns a Boolean callback into an update of a shared dialog flag plus one DialogViewModel notice,
 * chosen by kind.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.dialog.DialogViewModel

class DialogCallbacks(
    private val dialogState: MutableState<Boolean>,
    private val dialogViewModel: DialogViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Only reorders the parameters before forwarding to the primary constructor.
     */
    constructor(
        dialogViewModel: DialogViewModel,
        dialogState: MutableState<Boolean>,
        kind: Int,
    ) : this(dialogState, dialogViewModel, kind)

    override fun invoke(arg: Any?): Any? {
        // A non-Boolean argument throws ClassCastException before any state is written.
        val b = arg as Boolean
        when (kind) {
            // Kind 0 reports that settings returned; kinds 1, 2 and any other value mark the
            // dialog closed.
            0 -> {
                dialogState.value = b
                dialogViewModel.setSettingsReturned(true)
            }
            1 -> {
                dialogState.value = b
                dialogViewModel.setDialogClosed(true)
            }
            2 -> {
                dialogState.value = b
                dialogViewModel.setDialogClosed(true)
            }
            else -> {
                dialogState.value = b
                dialogViewModel.setDialogClosed(true)
            }
        }

        return Unit
    }
}
