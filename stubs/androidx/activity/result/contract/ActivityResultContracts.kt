// Stand-in for androidx.activity.result.contract: the contracts of the Activity Result API, on the framework's
// startActivityForResult / requestPermissions, delivered back through ComponentActivity.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

abstract class ActivityResultContract<I, O> {
    /** Starts the request for [input] on [activity]; the result comes back through [onResult]. */
    abstract fun launch(activity: Activity, input: I, onResult: (O) -> Unit)
}

object ActivityResultContracts {
    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun launch(activity: Activity, input: Intent, onResult: (ActivityResult) -> Unit) {
            // Only a ComponentActivity can host the request, and any other Activity makes this
            // cast throw; androidx contracts work from any Context.
            val host = activity as androidx.activity.ComponentActivity
            val code = host.nextRequestCode()
            host.resultCallbacks[code] = { resultCode, data -> onResult(ActivityResult(resultCode, data)) }
            @Suppress("DEPRECATION")
            activity.startActivityForResult(input, code)
        }
    }

    class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
        override fun launch(activity: Activity, input: IntentSenderRequest, onResult: (ActivityResult) -> Unit) {
            val host = activity as androidx.activity.ComponentActivity
            val code = host.nextRequestCode()
            host.resultCallbacks[code] = { resultCode, data -> onResult(ActivityResult(resultCode, data)) }
            // The request's flagsMask and flagsValues are not passed on; androidx hands both to
            // startIntentSenderForResult.
            @Suppress("DEPRECATION")
            activity.startIntentSenderForResult(input.intentSender, code, input.fillInIntent, 0, 0, 0)
        }
    }

    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
        override fun launch(activity: Activity, input: Array<String>, onResult: (Map<String, Boolean>) -> Unit) {
            val granted = input.associateWith { granted(activity, it) }
            if (granted.values.all { it }) return onResult(granted)
            val host = activity as androidx.activity.ComponentActivity
            val code = host.nextRequestCode()
            host.permissionCallbacks[code] = { perms, results ->
                onResult(perms.indices.associate { perms[it] to (results[it] == PackageManager.PERMISSION_GRANTED) })
            }
            activity.requestPermissions(input, code)
        }
    }

    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun launch(activity: Activity, input: String, onResult: (Boolean) -> Unit) =
            RequestMultiplePermissions().launch(activity, arrayOf(input)) { onResult(it[input] == true) }
    }

    private fun granted(context: Context, permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

