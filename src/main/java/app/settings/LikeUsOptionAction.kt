/*
 * Records which of three rows was tapped. invoke maps kind 0, 1 and any other value to option 1, 2
 * and 3 in the shared selectedOption state, then saves a matching string resource through
 * setCoordinate on PreferenceStore.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.PreferenceStore

class LikeUsOptionAction(
    private val context: Context,
    private val selectedOption: MutableState<Int>,
    private val kind: Int
) : () -> Unit {

    private val helper = PreferenceStore.instance

    override fun invoke() {
        when (kind) {
            0 -> {
                selectedOption.value = 1
                helper.setCoordinate(context, context.getString(R.string.s35_pv))
            }
            1 -> {
                selectedOption.value = 2
                helper.setCoordinate(context, context.getString(R.string.s35_swl))
            }
            else -> {
                selectedOption.value = 3
                helper.setCoordinate(context, context.getString(R.string.s35_need_help))
            }
        }
    }
}
