package app.settings

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.ui.activity.SplashActivity as LoadingActivity

/**
 * Handles the dismissal of a language selection dialog.
 *
 * When the dialog reports a language change and the stored languages differ,
 * it starts the LoadingActivity and finishes the current activity.
 *
 * @param languageDialog The [LanguageSelectDialog] instance.
 * @param context The context used to access preferences and start an activity.
 * @param activity The activity to finish when the language changes.
 */
class LanguageDialogDismissListener(
    private val languageDialog: LanguageSelectDialog,
    private val context: Context,
    private val activity: Activity
) : DialogInterface.OnDismissListener {

    /**
     * Called when the dialog is dismissed.
     *
     * Checks if the language was changed and, if so, navigates to [LoadingActivity]
     * and finishes the current activity.
     *
     * @param dialog The dialog that was dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Both conditions must hold: the dialog reports a change, and the stored languages differ.
        // Picking the current language again therefore reloads nothing.
        if (languageDialog.languageChanged) {
            val currentLang = PreferenceStore.getSelectLanguage(context)
            val previousLang = PreferenceStore.getPreviousSelectLanguage(context)
            if (!previousLang.equals(currentLang)) {
                context.startActivity(Intent(context, LoadingActivity::class.java))
                // Finishing after the start removes the current screen, so back does not return to
                // it with the old language.
                activity.finish()
            }
        }
    }
}
