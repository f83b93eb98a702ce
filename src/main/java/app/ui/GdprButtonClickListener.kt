/*
 * Handles clicks on the buttons of GDPRActivity, with kind choosing the button. Kinds 1 and 2 pass
 * true or false to onAgreementChanged. Kind 0 and any other kind run only when
 * AppSupport.postOnceDelayed(1000) returns true. They then request consent gathering, run
 * ConsentCheckRoutine when consentPrefs exists, set the activity's check fields, show the progress
 * view and post checkRunnable after 2000 ms. The activity's handler, checkRunnable, checkMode and
 * retryCount are shared with ConsentDismissListener, which spends retryCount and sets checkMode on
 * retryable errors.
 */
package app.ui

import android.os.Bundle
import android.view.View
import app.ads2.ConsentCheckRoutine
import app.support.AppSupport
import com.google.android.ump.ConsentInformation
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.compass.offline.direction.GDPRActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class GdprButtonClickListener(
    val activity: GDPRActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                if (AppSupport.postOnceDelayed(1000)) {
                    // Once consent was requested, gather again only while the status is still unknown
                    if (activity.consentManager!!.consentRequested) {
                        if (activity.consentManager!!.consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                            activity.consentManager!!.gatherConsent(activity)
                        }
                    } else {
                        activity.consentManager!!.gatherConsent(activity)
                    }
                    val consentPrefs = activity.consentPrefs
                    if (consentPrefs != null) {
                        val context = activity.applicationContext
                        // runBlocking keeps onClick from returning until ConsentCheckRoutine
                        // finishes, so the check fields below are set only afterwards.
                        runBlocking(EmptyCoroutineContext) { ConsentCheckRoutine(consentPrefs, context) }
                    }
                    activity.checkMode = 1
                    activity.checkCount = 10
                    if (activity.progressView != null) {
                        activity.progressView!!.visibility = View.VISIBLE
                    }
                    activity.handler.postDelayed(activity.checkRunnable, 2000)
                }
            }
            1 -> {
                activity.onAgreementChanged(true)
            }
            2 -> {
                activity.onAgreementChanged(false)
            }
            else -> {
                // This differs from kind 0 by logging Terms_Btn_Clk, using checkMode 2 and
                // granting retryCount 5, which ConsentDismissListener spends one at a time on
                // error code 3.
                if (AppSupport.postOnceDelayed(1000)) {
                    val bundle = Bundle()
                    FirebaseAnalytics.getInstance(activity).logEvent("Terms_Btn_Clk", bundle)
                    if (activity.consentManager!!.consentRequested) {
                        if (activity.consentManager!!.consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                            activity.consentManager!!.gatherConsent(activity)
                        }
                    } else {
                        activity.consentManager!!.gatherConsent(activity)
                    }
                    val consentPrefs = activity.consentPrefs
                    if (consentPrefs != null) {
                        val context = activity.applicationContext
                        runBlocking(EmptyCoroutineContext) { ConsentCheckRoutine(consentPrefs, context) }
                    }
                    activity.checkMode = 2
                    activity.checkCount = 10
                    activity.retryCount = 5
                    if (activity.progressView != null) {
                        activity.progressView!!.visibility = View.VISIBLE
                    }
                    activity.handler.postDelayed(activity.checkRunnable, 2000)
                }
            }
        }
    }
}
