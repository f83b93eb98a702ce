package app.settings

import android.content.DialogInterface
import android.widget.RadioButton

class DialogDismissListener(val confirm: ConfirmDialog, val privacyDialog: PrivacyDialog) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        with (privacyDialog) {
            // dismissOnTouch (the confirm button) chooses the outcome: on-button checked and true stored, as
            // PrivacyDialog's agree stores it; otherwise off-button checked and false stored.
            if (confirm.dismissOnTouch) {
                findViewById<RadioButton>(R.id.radio_consent_on)!!.isChecked =true
                prefs.setTermsAndPrivacy(context,true)
            } else {
                findViewById<RadioButton>(R.id.radio_consent_off)!!.isChecked =true
                prefs.setTermsAndPrivacy(context,false)
            }
        }
    }
}
