// Stand-in aliases for androidx.activity under build A's obfuscated names: k_2 is ManagedActivityResultLauncher
// (a = launch; content.ActivityLauncher is its invented readable name), f_2.a is ComponentActivity.setContent.
package e

import android.app.Activity
import androidx.activity.compose.setContentBlock
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.ComposerBridge

open class k_2<I, O>(private val activity: Activity, private val contract: ActivityResultContract<I, O>) : ActivityResultLauncher<I>(), content.ActivityLauncher {
    var onResult: (O) -> Unit = {}

    override fun launch(input: I) = contract.launch(activity, input) { onResult(it) }

    @Suppress("UNCHECKED_CAST")
    override fun a(input: Any?) = launch(input as I)
}

object f_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(activity: Activity, content: Any) =
        setContentBlock(activity) { c, changed -> (content as (Any?, Any?) -> Any?)(ComposerBridge.wrap(c), changed) }
}
