/*
 * Handles the language dialog's three buttons by clickType. Values 0 and 1 only dismiss. Any other
 * value saves the dialog's selectedLanguage through localeManager, applies the locale when the
 * language changed, and dismisses.
 */
package app.settings

import android.view.View
import androidx.core.content.edit
import app.core.PromptState

class LanguageDialogClickListener(
    private val languageSelectDialog: LanguageSelectDialog,
    private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                languageSelectDialog.dismiss()
                return
            }

            1 -> {
                languageSelectDialog.dismiss()
                return
            }

            else -> {
                languageSelectDialog.languageChanged = true
                val localeManager = languageSelectDialog.localeManager

                // The current language is read before setSelectLanguage overwrites it, so
                // PreviousSelectLanguage holds the old value; for example, switching from en to fr
                // stores en.
                val currentLanguage = localeManager.getSelectLanguage(languageSelectDialog.context)
                val previousLanguage = currentLanguage.toString()

                localeManager.ensurePreferences(languageSelectDialog.context)
                // preferences is nullable, so ensurePreferences has to run first, and !! throws if
                // the value is still null.
                val preferences = localeManager.preferences!!
                preferences.edit {
                    putString("PreviousSelectLanguage", previousLanguage)
                    // indexOf returns -1 when selectedLanguage is not in languageCodes.
                    putInt("language_position", languageSelectDialog.languageCodes.indexOf(languageSelectDialog.selectedLanguage))
                }

                localeManager.setSelectLanguage(
                    languageSelectDialog.context,
                    languageSelectDialog.selectedLanguage
                )
                val previousLang =
                    localeManager.getPreviousSelectLanguage(languageSelectDialog.context)

                // applyLocale runs only when the previous and selected languages differ, so
                // pressing OK on an unchanged choice leaves the locale as it is.
                if (previousLang != localeManager.getSelectLanguage(languageSelectDialog.context)) {
                    PromptState.appSupport.applyLocale(languageSelectDialog.context)
                }
                languageSelectDialog.dismiss()
                return
            }
        }
    }
}
