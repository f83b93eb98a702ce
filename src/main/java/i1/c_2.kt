package i1

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.DialogViewModel
import app.settings.RatingContent

/** The settings view model getter (M), the exit dialog (c), BackHandler (a) and calculateWindowSizeClass (l). */
object c_2 {
    /** The dialog view model, whose settingsState says the screen came back from another one. */
    @JvmStatic
    fun M(composer: Any?): DialogViewModel = composed(composer) { viewModel<DialogViewModel>() }

    /**
     * The exit dialog: build B's (app.settings.RatingContent variant 2: the exit question, the native ad card while
     * ads show, then OK and Close) in a Dialog; Close and a dismiss request run [dismiss]. Its OK is ActivityAction,
     * which finishes the activity as [confirm] (CompassAction kind 3) does.
     */
    @JvmStatic
    fun c(confirm: () -> Unit, dismiss: () -> Unit, composer: Any?, changed: Int) = composed(composer) {
        val activity = LocalContext.current as Activity
        l1.c_2.d(dismiss, null, @Composable { RatingContent(activity, activity, { dismiss() }, 2)() }, currentComposer, 0, 0)
    }

    /** BackHandler(enabled, onBack); mask bit 1 leaves enabled at its default, true. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Any?, changed: Int, mask: Int) {
        val isEnabled = if (mask and 1 != 0) true else enabled
        composed(composer) { BackHandler(isEnabled) { onBack() } }
    }

    /** calculateWindowSizeClass(activity). */
    @JvmStatic
    fun l(activity: Activity, composer: Any?): WindowSizeClass = calculateWindowSizeClass(activity)
}
