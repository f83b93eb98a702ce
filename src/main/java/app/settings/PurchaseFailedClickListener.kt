/*
 * Handles the button of a purchase-failed dialog: it logs an analytics event, dismisses the dialog
 * and, only when PromptState.restartMain is set, relaunches MainActivity.
 */
package app.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import app.core.PromptState
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.compass.offline.direction.ui.activity.MainActivity

class PurchaseFailedClickListener(
    private val context: Context
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, i: Int) {
        FirebaseAnalytics.getInstance(context).logEvent("Setting_PurchaseFailed_Clk", Bundle())
        dialog.dismiss()
        // CLEAR_TASK together with NEW_TASK drops the current task's activities, so MainActivity
        // starts as the root of a fresh task.
        if (PromptState.restartMain) {
            context.startActivity(
                Intent(context, MainActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }
}
