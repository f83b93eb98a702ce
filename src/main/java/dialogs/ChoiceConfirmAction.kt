/*
 * Applies one choice from a confirm dialog: passes the option string to setter, stores the
 * preference, then closes the dialog.
 */
package dialogs

import androidx.compose.runtime.MutableState
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/**
 * The choice group's confirm dialog buttons: kind 0 confirms personalised ads (options[0], "TermsAndPrivacy" =
 * true), kind 1 keeps non-personalised (options[1], false). Either closes the dialog.
 */
class ChoiceConfirmAction(private val setter: (String) -> Unit, private val options: List<String>, private val activity: FullScreenDialogsActivity,
                          private val dialogState: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind indexes options directly, so the list needs at least kind + 1 entries.
        setter(options[kind])
        // Only kind 0 stores true; every other kind stores false.
        PreferenceStore.setTermsAndPrivacy(activity, kind == 0)
        // The cast needs the dialog state to hold a Boolean.
        @Suppress("UNCHECKED_CAST")
        (dialogState as MutableState<Boolean>).value = false
    }
}
