/*
 * Forwards a click from the privacy dialog to that same dialog. The kind fixed at construction
 * decides whether the dialog closes or opens its policy link.
 */
package app.settings

import android.view.View

class PrivacyDialogClickListener(val privacyDialog: PrivacyDialog, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 dismisses; 1 and every other value open the policy URL, passing true only for 1.
        when (kind) {
            0 -> privacyDialog.dismiss()
            1 -> privacyDialog.openPolicyUrl(true)
            else -> privacyDialog.openPolicyUrl(false)
        }
    }
}
