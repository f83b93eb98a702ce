package app.settings

import android.view.View
import androidx.core.content.edit

class LanguageItemClickListener(
    private val adapter: LanguageAdapter,
    private val languageSelectDialog: LanguageSelectDialog,
    private val index: Int,
) : View.OnClickListener {
    /**
     * Records the tapped code and its index, and redraws so only that row is checked. Nothing is
     * applied until OK.
     */
    override fun onClick(view: View?) {
        adapter.notifyDataSetChanged()
        languageSelectDialog.selectedLanguage = languageSelectDialog.languageCodes[index]
        val localeManager = languageSelectDialog.localeManager
        // adapter.context is nullable, and !! throws if the adapter was built without one.
        localeManager.ensurePreferences(adapter.context!!)
        val preferences = localeManager.preferences!!
        preferences.edit { putInt("language_position", index) }
        adapter.notifyDataSetChanged()
    }
}
