/*
 * Holds three independent boolean flags as MutableStateFlows, each false at start, which screens
 * flip through setters and observe under alias getters. settingsState and showAdDialog return the
 * very flow objects settingsReturned and dialogVisible hold, so a write under either name is seen
 * under both. uiState gives the ad-dialog flow typed as read-only.
 */
package app.dialog

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The main screen's dialog flags: whether the screen came back from another screen (setSettingsReturned; MainActivity
 * reads it as the settings view model's settingsState), whether the ad dialog shows (setDialogVisible; the ad view
 * model's showAdDialog) and whether it was closed (setDialogClosed).
 */
class DialogViewModel : ViewModel() {
    val settingsReturned = MutableStateFlow(false)
    val dialogVisible = MutableStateFlow(false)
    val dialogClosed = MutableStateFlow(false)

    /**
     * A getter, not a copy: each read returns settingsReturned itself.
     */
    val settingsState: MutableStateFlow<Boolean> get() = settingsReturned
    val showAdDialog: MutableStateFlow<Boolean> get() = dialogVisible

    /** The settings screen reads the ad-dialog flag as its dialog and settings view models' uiState. */
    val uiState: StateFlow<Boolean> get() = dialogVisible

    fun setSettingsReturned(returned: Boolean) {
        settingsReturned.value = returned
    }

    fun setDialogVisible(visible: Boolean) {
        dialogVisible.value = visible
    }

    // The settings body's name for setDialogVisible (SettingsLayout clears it when its ad prompt is not shown).
    fun setDialogShown(shown: Boolean) = setDialogVisible(shown)

    fun setDialogClosed(closed: Boolean) {
        dialogClosed.value = closed
    }
}
