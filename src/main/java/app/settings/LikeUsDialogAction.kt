/*
 * Runs the bookkeeping for a choice in a dialog whose visibility setShowDialog controls, and an
 * instance is passed wherever a no-argument callback is expected. Kind 0 updates the launch
 * counter through AppSupport. Every other kind raises the stored unhappy count by one, resets the
 * event count to 0, and resets the rate-us launch count when the unhappy count is at least 1. Kind
 * 2 and any value outside 0 to 2 first log a Firebase Analytics event, and every branch calls
 * setShowDialog(false).
 */
package app.settings

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.core.PreferenceStore
import app.core.PromptState
import app.support.AppSupport

class LikeUsDialogAction(
    private val setShowDialog: (Boolean) -> Unit,
    private val context: Context,
    private val kind: Int = 1
) : () -> Unit {

    /**
     * Same as the primary constructor with context first; kind has no default here, so callers of
     * this form must pass it.
     */
    constructor(context: Context, setShowDialog: (Boolean) -> Unit, kind: Int) : this(setShowDialog, context, kind)

    override fun invoke() {
        val preference = PreferenceStore.instance
        when (kind) {
            0 -> {
                PromptState.appSupport
                AppSupport.updateLaunchCounter(context)
                setShowDialog(false)
            }
            1 -> {
                setShowDialog(false)
                // The count is read and incremented before initialize(context), then written under
                // "unhappycount"; a stored 2 becomes 3. Kind 1 hides the dialog before this work,
                // while the other kinds hide it after.
                val unhappyCount = preference.getUnhappyCount(context) + 1
                preference.initialize(context)
                // The !! throws a NullPointerException if preferences is still null after
                // initialize.
                val editor = preference.preferences!!.edit()
                editor.putInt("unhappycount", unhappyCount)
                editor.apply()
                preference.setEventCount(context, 0)
                if (preference.getUnhappyCount(context) >= 1) {
                    preference.setRateUsLaunchCount(context, 0)
                }
            }
            2 -> {
                FirebaseAnalytics.getInstance(context).logEvent("LikeUs_Close_Btn_Clk", Bundle())
                val unhappyCount = preference.getUnhappyCount(context) + 1
                preference.initialize(context)
                val editor = preference.preferences!!.edit()
                editor.putInt("unhappycount", unhappyCount)
                editor.apply()
                preference.setEventCount(context, 0)
                if (preference.getUnhappyCount(context) >= 1) {
                    preference.setRateUsLaunchCount(context, 0)
                }
                setShowDialog(false)
            }
            else -> {
                // Reached for any kind other than 0, 1 or 2, such as 3 or -1.
                FirebaseAnalytics.getInstance(context).logEvent("LikeUs_Unhappy_Btn_Clk", Bundle())
                val unhappyCount = preference.getUnhappyCount(context) + 1
                preference.initialize(context)
                val editor = preference.preferences!!.edit()
                editor.putInt("unhappycount", unhappyCount)
                editor.apply()
                preference.setEventCount(context, 0)
                if (preference.getUnhappyCount(context) >= 1) {
                    preference.setRateUsLaunchCount(context, 0)
                }
                setShowDialog(false)
            }
        }
    }
}
