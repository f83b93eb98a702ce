/*
 * Supplies a fresh state holder for a page's selection, starting at [value], which may be null.
 */
package dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The saveable initializer of a page's selection (kind 0 the ads choice, 1 the language): a state holding [value]. */
class SelectionInit(private val value: String?, private val kind: Int) : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(value)
}
