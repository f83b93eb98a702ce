package app.settings

import android.view.View

/**
 * actionType 0 dismisses with confirmed false, and any other value with true. confirmed is set
 * before dismiss so dismiss listeners can read it.
 */
class ConfirmClickListener(
    private val dialog: ConfirmDialog,
    private val actionType: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                dialog.confirmed = false
                dialog.dismiss()
            }

            else -> {
                dialog.confirmed = true
                dialog.dismiss()
            }
        }
    }
}
