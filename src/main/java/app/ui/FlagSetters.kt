/*
 * Writes a Boolean callback argument into one shared Compose state. Kind 2 always clears that
 * state instead, and kind 8 only reads it to decide whether to call b() on an F_2 argument.
 */
package app.ui

import androidx.compose.runtime.MutableState
import t1.F_2

class FlagSetters(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : j4.c_2 {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Every branch casts first, so a non-Boolean argument throws ClassCastException
                // and leaves the state untouched.
                val b = arg as Boolean
                state.value = b
            }
            1 -> {
                val b = arg as Boolean
                state.value = b
            }
            2 -> {
                // The cast still runs, so a wrong type throws, but true and false both reset the
                // flag.
                arg as Boolean
                state.value = false
            }
            3 -> {
                val b = arg as Boolean
                state.value = b
            }
            4 -> {
                val b = arg as Boolean
                state.value = b
            }
            5 -> {
                val b = arg as Boolean
                state.value = b
            }
            6 -> {
                val b = arg as Boolean
                state.value = b
            }
            7 -> {
                val b = arg as Boolean
                state.value = b
            }
            8 -> {
                val apply = arg as F_2
                // The state is never written here; b() runs only while the flag is true.
                if (state.value) {
                    apply.b()
                }
                return Unit
            }
            else -> {
                val b = arg as Boolean
                state.value = b
            }
        }
        return Unit
    }
}
