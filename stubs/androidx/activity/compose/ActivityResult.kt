// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult: a launcher kept in composition whose
// callback is the latest one given.
package androidx.activity.compose

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as Activity
    val launcher = remember(contract) { ManagedActivityResultLauncher(activity, contract) }
    launcher.onResult = onResult
    return launcher
}
