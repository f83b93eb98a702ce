package androidx.datastore.preferences.protobuf

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composed
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.DenyPermissionViewModel
import app.dialog.DialogViewModel
import com.briletia.compass.offline.direction.R

/**
 * The main screen's permission view model getter (A) and its result launchers (E); the settings screen's view model
 * getter (A, composable) and its activity dialog (b).
 */
object j0_2 {
    /** The deny-permission view model of the hosting store. */
    @JvmStatic
    fun A(composer: Any?): DenyPermissionViewModel = composed(composer) { viewModel<DenyPermissionViewModel>() }

    /** rememberLauncherForActivityResult(contract, callback). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun E(contract: Any?, callback: Any?, composer: Any?): e.k_2<Any?, Any?> = composed(composer) {
        rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, callback as (Any?) -> Unit)
    }

    /** The settings screen's view model: build B's DialogViewModel, as the compass screen's settings view model. */
    @Composable
    fun A(): DialogViewModel = viewModel()

    /** The settings screen's activity dialog: the compass screen's ad dialog (loading); a dismiss runs [onDismiss]. */
    @Composable
    fun b(activity: Activity, onDismiss: () -> Unit) = AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = { Text(stringResource(R.string.loading)) },
    )
}
