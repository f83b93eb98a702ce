/*
 * Gathers the main screen's dialogs as plain functions that take an untyped composer and run their
 * Compose bodies through composed. Three are NoticeDialog notices that differ only in their
 * strings; the exit dialog hosts RatingContent, and the ad dialog pairs a loading dialog with a
 * timed effect on the dialog view model.
 */
package dialogs

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.PreferenceStore
import app.dialog.DialogViewModel
import app.dialogs.NoticeDialog
import app.settings.RatingContent
import app.ui.DelayedActivityTask
import com.briletia.compass.offline.direction.R
import kotlinx.coroutines.delay

/** The info dialog (the device has no compass sensor): I Understand and a dismiss request run [dismiss]. */
fun NoSensorDialog(modifier: Modifier?, dismiss: () -> Unit, composer: Any?, changed: Int) = composed(composer) {
    // null sits where the other notices pass a title resource.
    NoticeDialog(null, R.string.dialog_no_sensor_text, R.string.btn_i_understand, modifier, dismiss)
}

/** The no-flash dialog: OK and a dismiss request run [dismiss]. */
fun NoFlashDialog(modifier: Modifier?, dismiss: () -> Unit, composer: Any?, changed: Int) = composed(composer) {
    NoticeDialog(R.string.dialog_no_flash_title, R.string.dialog_no_flash_text, R.string.button_ok, modifier, dismiss)
}

/** The no-internet dialog: OK and a dismiss request run [dismiss]. */
fun NoInternetDialog(modifier: Modifier?, dismiss: () -> Unit, composer: Any?, changed: Int) = composed(composer) {
    NoticeDialog(R.string.dialog_no_internet_title, R.string.dialog_no_internet_text, R.string.button_ok, modifier, dismiss)
}

/**
 * The exit dialog: app.settings.RatingContent variant 2 (the exit question, the native ad card while ads show, then
 * OK and Close) in a Dialog; Close and a dismiss request run [dismiss]. Its OK is ActivityAction, which finishes the
 * activity as [confirm] (ExitConfirmAction kind 3) does.
 */
fun ExitDialog(confirm: () -> Unit, dismiss: () -> Unit, composer: Any?, changed: Int) = composed(composer) {
    // The composition's context must itself be an Activity or this cast fails.
    val activity = LocalContext.current as Activity
    // dismiss goes to the dialog call directly and, wrapped in a lambda, to RatingContent with
    // variant 2.
    l1.c_2.d(dismiss, null, @Composable { RatingContent(activity, activity, { dismiss() }, 2)() }, currentComposer, 0, 0)
}

/**
 * The ad dialog, shown while the dialog view model's showAdDialog holds: the wait before the interstitial. 500 ms
 * after it shows, the preloaded interstitial shows (DelayedActivityTask, as the app's dialogs post it when they
 * close) and the dialog hides; dismissing it clears that flag. After the remove-ads purchase no interstitial
 * comes, so nothing is shown, as the app's other ad gates read RemoveAdsall.
 */
fun AdDialog(activity: Activity, composer: Any?, changed: Int) = composed(composer) { AdDialog(activity) }

/**
 * The public overload delegates here so the body can call viewModel and LaunchedEffect as an
 * ordinary composable.
 */
@Composable
private fun AdDialog(activity: Activity) {
    // Read on every composition: with the ad-free flag set nothing is drawn and the timer below
    // never starts.
    if (PreferenceStore.instance.isAdFree(activity)) return
    val dialogViewModel = viewModel<DialogViewModel>()
    LoadingDialog(activity) { dialogViewModel.setDialogVisible(false) }
    // Keyed on Unit, so the 500 ms wait starts once per entry into composition; leaving
    // composition earlier cancels it and the task never runs.
    LaunchedEffect(Unit) {
        delay(500)
        // The task runs before the flag is cleared, so it starts while the loading dialog is still
        // up.
        DelayedActivityTask(activity, 1).run()
        dialogViewModel.setDialogVisible(false)
    }
}
