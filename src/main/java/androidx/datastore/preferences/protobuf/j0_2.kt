/*
 * Typed Compose helpers for callers that pass untyped values: A gets the view model from the
 * current ViewModelStoreOwner, and E casts its arguments and remembers a result launcher.
 */
package androidx.datastore.preferences.protobuf

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.composed
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.DenyPermissionViewModel

/** The main screen's permission view model getter (A) and its result launchers (E). */
object j0_2 {
    /** The deny-permission view model of the hosting store. */
    @JvmStatic
    fun A(composer: Any?): DenyPermissionViewModel = composed(composer) { viewModel<DenyPermissionViewModel>() }

    /** rememberLauncherForActivityResult(contract, callback). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun E(contract: Any?, callback: Any?, composer: Any?): e.k_2<Any?, Any?> = composed(composer) {
        // A null argument, or one of the wrong class, throws at these casts; the type arguments
        // are unchecked, so mismatched input types fail only later.
        rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, callback as (Any?) -> Unit)
    }
}
