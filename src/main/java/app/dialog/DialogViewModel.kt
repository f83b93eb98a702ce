package app.dialog

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The compass screen's banner state (build B's U3.a_2 view model): settingsReturned is set when a screen opened for
 * a result returns (the banner is then left out), visible is whether the banner's dialog shows. Only the members
 * the compass screen uses.
 */
class DialogViewModel : ViewModel() {
    val settingsReturned = MutableStateFlow(false)
    val visible = MutableStateFlow(false)

    fun setSettingsReturned(returned: Boolean) {
        settingsReturned.value = returned
    }

    fun setVisible(show: Boolean) {
        visible.value = show
    }
}
