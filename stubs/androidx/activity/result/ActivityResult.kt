// Stand-in for androidx.activity.result: results, contracts and launchers of the Activity Result API, on the
// framework's startActivityForResult / requestPermissions, delivered back through ComponentActivity.
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender

class ActivityResult(val resultCode: Int, val data: Intent?)

class IntentSenderRequest(
    val intentSender: IntentSender, val fillInIntent: Intent? = null, val flagsMask: Int = 0, val flagsValues: Int = 0
) {
    /**
     * Has no setters, so build() always gives a null fillInIntent and zero flags.
     */
    class Builder(private val intentSender: IntentSender) {
        fun build() = IntentSenderRequest(intentSender)
    }
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
