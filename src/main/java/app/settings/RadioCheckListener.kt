/*
 * Handles checks in the privacy consent radio group: checking on opens a ConfirmDialog and lets
 * its dismissal decide the stored consent, while checking off stores false directly; other ids do
 * nothing.
 */
package app.settings

import android.annotation.SuppressLint
import android.widget.RadioGroup

class RadioCheckListener(val privacyDialog: PrivacyDialog) :
    RadioGroup.OnCheckedChangeListener {
    @SuppressLint("NonConstantResourceId")
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        with (privacyDialog) {
            when(checkedId) {
                R.id.radio_consent_on -> {
                    val confirm = ConfirmDialog(context, R.style.PrivacyDialogTheme)
                    confirm.firstStart = true

                    // The animation style is applied only when both the window and its attributes
                    // are non-null.
                    var window = confirm.window
                    if (window != null) {
                        val attributeParams = window.attributes
                        if (attributeParams != null) {
                            attributeParams.windowAnimations = R.style.PrivacyAnims
                        }
                    }
                    confirm.show()
                    confirm.setCanceledOnTouchOutside(false)
                    // Set after show; on dismiss, DialogDismissListener rechecks a radio button
                    // and stores consent.
                    confirm.setOnDismissListener(DialogDismissListener(confirm, privacyDialog))
                }
                // Turning consent off stores false at once, with no confirmation.
                R.id.radio_consent_off ->
                    prefs.setTermsAndPrivacy(context,false)
                else -> {}
            }
        }
    }
}
