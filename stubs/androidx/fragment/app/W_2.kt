// Stand-in alias for the merged Activity Result contract class under its obfuscated name: kind 1 is
// RequestMultiplePermissions, 2 RequestPermission, 3 StartActivityForResult, 4 StartIntentSenderForResult.
package androidx.fragment.app

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class W_2(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        1 -> ActivityResultContracts.RequestMultiplePermissions()
        2 -> ActivityResultContracts.RequestPermission()
        3 -> ActivityResultContracts.StartActivityForResult()
        else -> ActivityResultContracts.StartIntentSenderForResult()
    } as ActivityResultContract<Any?, Any?>

    override fun launch(activity: Activity, input: Any?, onResult: (Any?) -> Unit) = contract.launch(activity, input, onResult)
}
