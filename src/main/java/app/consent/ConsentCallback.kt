/*
 * Passing it to gatherConsent starts the consent flow without reacting to its end; kind is stored
 * and formError is not looked at.
 */
package app.consent

import app.ads2.ConsentGatheringListener
import com.google.android.ump.FormError

/**
 * The settings consent row's gathering callback (kind 8, ConsentAction). The row's ConsentFormTask polls the
 * consent status after the info update and shows the form or the privacy dialog, so the outcome needs nothing here.
 */
class ConsentCallback(private val kind: Int) : ConsentGatheringListener {
    override fun onGatheringComplete(formError: FormError?) {
    }
}
