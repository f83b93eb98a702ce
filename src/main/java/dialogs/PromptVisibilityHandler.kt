/*
 * Clears a shared boolean flag, which hides the dialog that observes it.
 */
package dialogs

import androidx.compose.runtime.MutableState

/** The prompt dialog's dismiss (kind 0): hides it. */
class PromptVisibilityHandler(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The star-projected state is cast to Boolean, so the holder must really store a Boolean.
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Boolean>).value = false
    }
}
