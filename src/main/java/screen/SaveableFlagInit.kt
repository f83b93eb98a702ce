/*
 * Each call returns a new state object, so every saved flag gets its own instance. Only the exact
 * value 27 starts true.
 */
package screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Initial value of a saveable main-screen flag. Kind 27 is the controls toggle, which starts on (unlocked), as the
 * dial toggle does; the other kinds start false.
 */
class SaveableFlagInit(val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(kind == 27)
}
