/*
 * Turns four boolean request flags into one-shot page opens. Each flag gets its own effect, which
 * consumes a true value and forwards the matching FullScreenDialogType to open.
 */
package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * The settings rows that open a full-screen page (user manual, calibration, more apps, legal) set a flag; once one is
 * set its page opens through [open] and the flag clears. The settings dialog and the settings screen both use it.
 */
@Composable
fun SettingsPages(
    userManualPage: MutableState<Boolean>,
    calibrationPage: MutableState<Boolean>,
    moreAppsPage: MutableState<Boolean>,
    legalPage: MutableState<Boolean>,
    open: (FullScreenDialogType) -> Unit,
) {
    for ((page, type) in listOf(
        userManualPage to FullScreenDialogType.HELP, calibrationPage to FullScreenDialogType.CALIBRATION,
        moreAppsPage to FullScreenDialogType.MORE_APPS, legalPage to FullScreenDialogType.TERMS_AND_PRIVACY
    )) {
        // Keyed on the flag's value, so setting it true restarts the effect. The restart caused by
        // clearing it sees false and does nothing.
        LaunchedEffect(page.value) {
            if (page.value) {
                // Cleared before open so that the same row can request its page again later.
                page.value = false
                open(type)
            }
        }
    }
}
