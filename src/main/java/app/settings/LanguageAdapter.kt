/*
 * Feeds LanguageSelectDialog's language lists to a ListView as radio-button rows. The row whose
 * code equals the dialog's selectedLanguage is checked, and each row gets a click listener bound
 * to its position.
 */
package app.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton

class LanguageAdapter(val dialog: LanguageSelectDialog, val context: Context?) : BaseAdapter() {

    override fun getCount(): Int = dialog.languageNames.size

    /**
     * Returns the position itself, not a name or a code.
     */
    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Row views are recycled, so the checked state and the click listener are set again on
        // every bind.
        val view = convertView ?: LayoutInflater.from(this.context)
            .inflate(R.layout.settings_dialog_language_separator, parent, false)

        val radioButton = view.findViewById<RadioButton>(R.id.rb_language)!!
        radioButton.text = dialog.languageNames[position]

        // languageCodes and languageNames are read at the same position, so both lists must stay
        // the same length.
        val isSelected =
            dialog.languageCodes[position] == dialog.selectedLanguage
        radioButton.isChecked = isSelected
        radioButton.setOnClickListener(
            LanguageItemClickListener(
                this@LanguageAdapter,
                dialog,
                position
            )
        )

        return view
    }
}
