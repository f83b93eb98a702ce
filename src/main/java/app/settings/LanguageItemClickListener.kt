/*
 * Makes the tapped row's language code the dialog's selectedLanguage, then refreshes the adapter
 * so that only that row's radio button shows as checked.
 */
package app.settings

import android.view.View

class LanguageItemClickListener(
    private val adapter: LanguageAdapter,
    private val languageSelectDialog: LanguageSelectDialog,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.notifyDataSetChanged()
        languageSelectDialog.selectedLanguage = languageSelectDialog.languageCodes[index]
        adapter.notifyDataSetChanged()
    }
}
