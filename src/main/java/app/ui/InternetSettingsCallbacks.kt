/*
 * Copies a Boolean callback value into the internet dialog state and always sets the
 * check-internet flag; both kinds act the same.
 */
package app.ui

import androidx.compose.runtime.MutableState

class InternetSettingsCallbacks(
    private val checkInternetSettings: MutableState<Boolean>,
    private val internetDialogState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val b = arg as Boolean
        when (kind) {
            0 -> {
                internetDialogState.value = b
                // Set to true whatever the argument is.
                checkInternetSettings.value = true
            }
            else -> {
                internetDialogState.value = b
                checkInternetSettings.value = true
            }
        }
        return Unit
    }
}
