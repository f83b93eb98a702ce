/*
 * Only the kind decides the value written: 5 writes true, and every other kind writes false,
 * whatever the flag held before.
 */
package screen

import androidx.compose.runtime.MutableState

/**
 * Sets a main-screen flag from a dialog or the back key: kind 5 (back) opens the exit dialog; the others (3 sensor
 * dialog, 6 exit dialog) close theirs.
 */
class StateDismiss(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = kind == 5
    }
}
