/*
 * Presents a list of languages for choosing the app language. onStart rebuilds two parallel lists
 * of codes and display names, keeping only the languages whose code appears in the text of
 * DateFormat's available locales, and loads the stored language into selectedLanguage.
 * LanguageAdapter shows the lists and LanguageItemClickListener changes selectedLanguage on a tap.
 * LanguageDialogClickListener saves the choice on OK, or only dismisses on the toolbar or cancel.
 */
package app.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.core.PreferenceStore
import app.core.PromptState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DateFormat

class LanguageSelectDialog(context: Context) : Dialog(context, R.style.Theme_Dialog) {
    /**
     * The same index in languageCodes and languageNames names one language, and both lists are
     * filled together in onStart.
     */
    lateinit var languageCodes: ArrayList<String>
    lateinit var languageNames: ArrayList<String>
    /**
     * A shared store that LanguageDialogClickListener also uses to read and save the language.
     */
    val localeManager = PreferenceStore.instance

    /**
     * Indexed at fixed positions 0 to 15, one per language, so the languagenames array needs at
     * least 16 entries in that order.
     */
    lateinit var languageStrings: Array<String>
    lateinit var selectedLanguage: String
    /**
     * Set to true only by the OK path of LanguageDialogClickListener.
     */
    var languageChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, so any locale it applies is in place when the layout is
        // inflated.
        PromptState.appSupport.applyLocale(context)
        setContentView(R.layout.settings_dialog_language_change)
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "LanguageSelectDialog")
    }


    override fun onStart() {
        super.onStart()

        val context = context

        // Reloaded from the store on every start, so a tap that was not confirmed with OK does not
        // survive a restart of the dialog.
        selectedLanguage = (localeManager.getSelectLanguage(context).toString())

        languageStrings = context.resources.getStringArray(R.array.languagenames)
        val availableLocales = DateFormat.getAvailableLocales()
        val supportedLocales = availableLocales.toList()
        // A List's toString joins each Locale's text, such as en or en_US, into one string. Every
        // check below is a plain substring test on that string, so a code matches wherever its two
        // letters appear.
        val localesText = supportedLocales.toString()
        // Creating fresh lists on each start keeps restarts from adding duplicates.
        languageCodes = ArrayList()
        languageNames = ArrayList()

        // The order of these checks fixes the list order; for example, with only en and fr found,
        // the codes are [en, fr] and the names are entries 0 and 2.
        if (localesText.contains("en")) {
            languageCodes.add("en")
            languageNames.add(languageStrings[0])
        }
        if (localesText.contains("ar")) {
            languageCodes.add("ar")
            this.languageNames.add(this.languageStrings[1])
        }
        if (localesText.contains("fr")) {
            languageCodes.add("fr")
            this.languageNames.add(this.languageStrings[2])
        }

        if (localesText.contains("de")) {
            languageCodes.add("de")
            this.languageNames.add(this.languageStrings[3])
        }

        if (localesText.contains("el")) {
            languageCodes.add("el")
            this.languageNames.add(this.languageStrings[4])
        }
        if (localesText.contains("in")) {
            languageCodes.add("in")
            this.languageNames.add(this.languageStrings[5])
        }
        if (localesText.contains("it")) {
            languageCodes.add("it")
            this.languageNames.add(this.languageStrings[6])
        }
        if (localesText.contains("ja")) {
            languageCodes.add("ja")
            this.languageNames.add(this.languageStrings[7])
        }
        if (localesText.contains("ko")) {
            languageCodes.add("ko")
            this.languageNames.add(this.languageStrings[8])
        }
        if (localesText.contains("ms")) {
            languageCodes.add("ms")
            this.languageNames.add(this.languageStrings[9])
        }
        if (localesText.contains("pt")) {
            languageCodes.add("pt")
            this.languageNames.add(this.languageStrings[10])
        }
        if (localesText.contains("ru")) {
            languageCodes.add("ru")
            this.languageNames.add(this.languageStrings[11])
        }
        if (localesText.contains("es")) {
            languageCodes.add("es")
            this.languageNames.add(this.languageStrings[12])
        }
        if (localesText.contains("th")) {
            languageCodes.add("th")
            this.languageNames.add(this.languageStrings[13])
        }
        if (localesText.contains("tr")) {
            languageCodes.add("tr")
            this.languageNames.add(this.languageStrings[14])
        }
        if (localesText.contains("vi")) {
            languageCodes.add("vi")
            this.languageNames.add(this.languageStrings[15])
        }

        val languageList = findViewById<ListView>(R.id.language_list)!!
        languageList.adapter = LanguageAdapter(this, context)

        // Toolbar navigation sends 0, cancel sends 1 and OK sends 2 to
        // LanguageDialogClickListener, and only 2 saves the language.
        findViewById<Toolbar>(R.id.title_setting)!!
            .setNavigationOnClickListener(
                LanguageDialogClickListener(
                    this,
                    0
                )
            )
        findViewById<TextView>(R.id.cancel_text)!!.setOnClickListener(
            LanguageDialogClickListener(this, 1)
        )
        findViewById<TextView>(R.id.ok_text)!!.setOnClickListener(
            LanguageDialogClickListener(this, 2)
        )
    }
}
