package i1

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.composed
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.DialogViewModel
import com.briletia.compass.offline.direction.R

/** The settings view model getter (M), the exit dialog (c), BackHandler (a) and calculateWindowSizeClass (l). */
object c_2 {
    /** The dialog view model, whose settingsState says the screen came back from another one. */
    @JvmStatic
    fun M(composer: Any?): DialogViewModel = composed(composer) { viewModel<DialogViewModel>() }

    /** The exit dialog: OK runs [confirm]; Close and a dismiss request run [dismiss]. */
    @JvmStatic
    fun c(confirm: () -> Unit, dismiss: () -> Unit, composer: Any?, changed: Int) = composed(composer) {
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton(confirm) { Text(stringResource(R.string.button_ok)) } },
            dismissButton = { TextButton(dismiss) { Text(stringResource(R.string.button_close)) } },
            title = { Text(stringResource(R.string.exit_title)) },
            text = { Text(stringResource(R.string.exit_message)) },
        )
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
