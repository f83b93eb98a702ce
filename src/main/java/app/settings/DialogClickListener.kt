package app.settings

import android.view.View
import app.share.ShareHelper

/**
 * kind 0 dismisses the dialog. Any other value calls shareImage with the dialog's context and
 * image Uri.
 */
class DialogClickListener(
    private val dialog: ShareImageDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> this.dialog.dismiss()
            else -> ShareHelper.shareImage(
                dialog.context,
                dialog.imageUri
            )
        }
    }

}
