// Stand-in for androidx.activity.compose's ComponentActivity.setContent under an invented readable name
// (content.ComponentActivityHelper.setContent): hands the composable lambda on to the setContent stand-in.
package content

import android.app.Activity
import androidx.activity.compose.setContentBlock

object ComponentActivityHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setContent(activity: Activity, content: Any) =
        setContentBlock(activity) { c, changed -> (content as (Any?, Any?) -> Any?)(c, changed) }
}
