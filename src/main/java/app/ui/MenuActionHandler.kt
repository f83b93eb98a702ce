/*
 * Runs one settings menu action per instance: 0 and 1 go to ActivityContextAction, 2 shows the
 * language picker, and any other number opens the app's store page. The secondary constructor
 * takes context before activity and maps them onto the same fields, so callers can pass either
 * order.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.settings.LanguageDialogDismissListener
import app.settings.LanguageSelectDialog
import app.support.AppSupport
import com.google.firebase.analytics.FirebaseAnalytics

// Settings menu actions; the action number picks which one runs.
class MenuActionHandler(
    val activity: Activity,
    val context: Context,
    val action: Int
) : Function0<Any?> {
    constructor(context: Context, activity: Activity, action: Int) : this(activity, context, action)

    override fun invoke(): Any? {
        when (action) {
            // Actions 0 and 1 live in ActivityContextAction, which builds without the rest.
            0, 1 -> {
                ActivityContextAction(activity, context, action)()
            }
            2 -> {
                // Logs the language click, gives the dialog its window animation before showing
                // it, and attaches a dismiss listener that receives the dialog, context and
                // activity.
                FirebaseAnalytics.getInstance(context).logEvent("Setting_Language_Clk", Bundle())
                val languageSelectDialog = LanguageSelectDialog(context)
                languageSelectDialog.getWindow()?.getAttributes()?.windowAnimations = R.style.LanguageDialogAnimation
                languageSelectDialog.setOnDismissListener(LanguageDialogDismissListener(languageSelectDialog, context, activity))
                languageSelectDialog.show()
                FirebaseAnalytics.getInstance(context).logEvent("Setting_Language_Clk", Bundle())
            }
            else -> {
                FirebaseAnalytics.getInstance(context).logEvent("Setting_Rateus_Clk", Bundle())
                // The store page opens only when both AppSupport checks pass; if either fails, the
                // alert dialog is shown. FLAG_ACTIVITY_NEW_TASK lets startActivity work when
                // context is not an Activity.
                if (AppSupport.postOnceDelayed(800L) && AppSupport.hasInternetCapability(context)) {
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } else {
                    AppSupport.showAlertDialog(context)
                }
            }
        }
        return Unit
    }
}
