/*
 * Exposes one static getter that resolves the DialogViewModel for the current owner inside the
 * given composer.
 */
package z

import androidx.compose.runtime.composed
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.DialogViewModel

/** The main screen's ad view model getter (z): the dialog view model, whose showAdDialog shows the ad dialog. */
object c_2 {
    @JvmStatic
    fun z(composer: Any?): DialogViewModel = composed(composer) { viewModel<DialogViewModel>() }
}
