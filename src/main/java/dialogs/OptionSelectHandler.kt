/*
 * Handles a tap on one option of the ads choice group by comparing the option's text with the
 * localized personalised label. The personalised option only raises the shared confirm-dialog flag
 * and leaves storing to that dialog. Any other option goes to the setter, and consent is written
 * false.
 */
package dialogs

import androidx.compose.runtime.MutableState
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.R
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/**
 * A choice-group row's click (kind 0). Personalised ads ask first (the confirm dialog opens; nothing is stored yet),
 * as the privacy dialog does for turning consent on; non-personalised is picked and stored at once
 * ("TermsAndPrivacy" = false).
 */
class OptionSelectHandler(private val setter: (String) -> Unit, private val option: String, private val activity: FullScreenDialogsActivity,
                          private val dialogState: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The match is on displayed text, so the option must come from the same string resource
        // for this branch to fire.
        if (option == activity.getString(R.string_a.ads_personalized)) {
            @Suppress("UNCHECKED_CAST")
            (dialogState as MutableState<Boolean>).value = true
        } else {
            setter(option)
            PreferenceStore.setTermsAndPrivacy(activity, false)
        }
    }
}
