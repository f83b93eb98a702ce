package app.settings

import android.content.DialogInterface
import android.widget.RadioButton

class DialogDismissListener(val confirm: ConfirmDialog, val privacyDialog: PrivacyDialog) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        with (privacyDialog) {
            // dismissOnTouch chooses the outcome: on-button checked and false stored, otherwise
            // off-button checked and true stored.
            if (confirm.dismissOnTouch) {
                findViewById<RadioButton>(R.id.radio_consent_on).isChecked =true
                prefs.setTermsAndPrivacy(context,false)
            } else {
                findViewById<RadioButton>(R.id.radio_consent_off).isChecked =true
                prefs.setTermsAndPrivacy(context,true)
            }
        }
    }
}
