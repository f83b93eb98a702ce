package screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Initial value of a saveable main-screen flag: a state that starts false. The kind tells the flags apart. */
class SaveableFlagInit(val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
