package app.settings

import android.view.View

/**
 * actionType 0 dismisses with dismissOnTouch false, and any other value with true. It is set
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
                dialog.dismissOnTouch = false
                dialog.dismiss()
            }

            else -> {
                dialog.dismissOnTouch = true
                dialog.dismiss()
            }
        }
    }
}
