/*
 * Provides the starting state for a page's saveable dialog flag, so the dialog begins hidden until
 * something sets it true.
 */
package handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The saveable initializer of a page's dialog flag (kinds 23 choice group, 24 prompt page): a state holding false. */
class DialogFlagInit(private val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
