/*
 * Handles dismissal of a UMP consent form, with kind choosing how the owner reacts. For a
 * GDPRActivity, an error with code 3 while retryCount is above zero shows the progress view, sets
 * checkMode to 2, spends one retry and reposts checkRunnable after 3000 ms. Any other error hides
 * progress and shows the error message as a toast, and no error just hides progress. The retry
 * budget comes from GdprButtonClickListener, whose last kind sets it to 5, so that path allows
 * five retries. Other kinds forward the error, possibly null, to a ConsentGatheringListener, or
 * mark a ConsentManager's form as dismissed and no longer showing.
 */
package app.ui

import android.view.View
import android.widget.Toast
import app.ads2.ConsentManager
import app.ads2.ConsentGatheringListener
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.briletia.compass.offline.direction.GDPRActivity

/**
 * kind fixes the owner type: 0 expects a GDPRActivity, 1 a ConsentGatheringListener, any other value a
 * ConsentManager. A mismatched owner throws ClassCastException.
 */
class ConsentDismissListener(val owner: Any?, val kind: Int) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(e: FormError?) {
        when (kind) {
            0 -> {
                val activity = owner as GDPRActivity
                if (e != null) {
                    try {
                        // Error code 3 is retried while attempts remain
                        if (e.errorCode == 3 && activity.retryCount > 0) {
                            if (activity.progressView != null) {
                                activity.progressView!!.visibility = View.VISIBLE
                            }
                            activity.checkMode = 2
                            activity.retryCount -= 1
                            activity.handler.postDelayed(activity.checkRunnable, 3000)
                        } else {
                            if (activity.progressView != null) {
                                activity.progressView!!.visibility = View.GONE
                            }
                            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                        }
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                        if (activity.progressView != null) {
                            activity.progressView!!.visibility = View.GONE
                        }
                        Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    if (activity.progressView != null) {
                        activity.progressView!!.visibility = View.GONE
                    }
                }
            }
            1 -> {
                val listener = owner as ConsentGatheringListener
                listener.onConsentGatheringComplete(e)
            }
            else -> {
                val loader = owner as ConsentManager
                loader.formDismissed = true
                loader.formShowing = false
            }
        }
    }
}
