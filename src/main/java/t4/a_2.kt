package t4

import androidx.compose.runtime.composed
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.DenyPermissionViewModel

/** The request-choice view model getter (F). */
object a_2 {
    /** The deny-permission view model, whose sensorState is the request choice a click recorded. */
    @JvmStatic
    fun F(composer: Any?): DenyPermissionViewModel = composed(composer) { viewModel<DenyPermissionViewModel>() }
}
