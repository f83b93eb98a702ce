/*
 * Wraps three Compose calls behind short static entry points: the dialog view model of the current
 * owner, a back handler, and an activity's window size class.
 */
package i1

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.composed
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.DialogViewModel

/** The settings view model getter (M), BackHandler (a) and calculateWindowSizeClass (l). */
object c_2 {
    /** The dialog view model, whose settingsState says the screen came back from another one. */
    @JvmStatic
    fun M(composer: Any?): DialogViewModel = composed(composer) { viewModel<DialogViewModel>() }

    /** BackHandler(enabled, onBack); mask bit 1 leaves enabled at its default, true. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Any?, changed: Int, mask: Int) {
        // When the lowest mask bit is set, the enabled argument is ignored and true is used. With
        // mask 1 and enabled false the handler is still on; with mask 0 the argument is kept.
        val isEnabled = if (mask and 1 != 0) true else enabled
        // While enabled, the handler takes back presses from the dispatcher and calls onBack in
        // place of the default back behaviour.
        composed(composer) { BackHandler(isEnabled) { onBack() } }
    }

    /** calculateWindowSizeClass(activity). */
    @JvmStatic
    fun l(activity: Activity, composer: Any?): WindowSizeClass = calculateWindowSizeClass(activity)
}
