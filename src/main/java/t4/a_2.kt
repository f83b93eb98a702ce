package t4

import app.dialogs.NoticeDialog
import androidx.compose.runtime.composed
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.DenyPermissionViewModel
import com.briletia.compass.offline.direction.R

/** The request-choice view model getter (F) and the no-flash dialog (d). */
object a_2 {
    /** The deny-permission view model, whose sensorState is the request choice a click recorded. */
    @JvmStatic
    fun F(composer: Any?): DenyPermissionViewModel = composed(composer) { viewModel<DenyPermissionViewModel>() }

    /** The no-flash dialog: OK and a dismiss request run [dismiss]. */
    @JvmStatic
    fun d(modifier: Modifier?, dismiss: () -> Unit, composer: Any?, changed: Int) = composed(composer) {
        NoticeDialog(R.string.dialog_no_flash_title, R.string.dialog_no_flash_text, R.string.button_ok, modifier, dismiss)
    }
}
