/*
 * Shows a privacy dialog whose radio buttons read and write the personalized-ads consent in
 * PreferenceStore and whose two buttons open the privacy or the terms page. onCreate sets the
 * layout, and onStart looks up and wires the views. A flag keeps later starts from wiring them
 * again.
 */
package app.settings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import app.core.PreferenceStore

class PrivacyDialog(context: Context) : Dialog(context, R.style.AppDialog) {
    // Views are wired only on the first start
    var initPending = true
    val prefs = PreferenceStore.instance


    /**
     * true opens the privacy anchor and false the terms anchor. FLAG_ACTIVITY_NEW_TASK lets the
     * start work when the dialog's context is not an Activity, and any failure is only printed.
     */
    fun openPolicyUrl(privacy: Boolean) {
        try {
            context.startActivity(
                Intent(
                    "android.intent.action.VIEW", Uri.parse(
                        if (privacy) "https://www.vendor.example/privacy-policy.html#privacy" else "https://www.vendor.example/privacy-policy.html#terms"
                    )
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.appsheet_privacy)
    }

    override fun onStart() {
        super.onStart()
        if (this.initPending) {
            findViewById<ImageView>(R.id.close_privacy)!!.setOnClickListener {
                dismiss()
            }
            // The stored value is checked before the change listener is attached, so restoring it
            // writes nothing back to the preferences.
            val personalizedAds = prefs.getTermsAndPrivacy(context)
            if (personalizedAds) {
                findViewById<RadioButton>(R.id.radio_agree)!!.isChecked=true
            } else {
                findViewById<RadioButton>(R.id.radio_disagree)!!.isChecked=true
            }
            findViewById<RadioGroup>(R.id.radioGroup)!!.setOnCheckedChangeListener { _,id ->
                when (id) {
                    R.id.radio_disagree -> {
                        prefs.setTermsAndPrivacy(context, false)
                    }

                    R.id.radio_agree -> {
                        prefs.setTermsAndPrivacy(context, true)
                    }
                }
            }
            findViewById<View>(R.id.btn_privacy)!!.setOnClickListener {
                openPolicyUrl(true)
            }
            findViewById<View>(R.id.btn_tnc)!!.setOnClickListener {
                openPolicyUrl(false)
            }
            this.initPending = false
        }
    }
}
