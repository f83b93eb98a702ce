/*
 * Builds PermissionEffectLambda case 2 anew for each result and runs it with the result argument.
 */
package screen

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import app.core.DenyPermissionViewModel
import app.ui.PermissionEffectLambda

/**
 * Back from the settings page the deny dialog opened: the settings-returned check, PermissionEffectLambda
 * case 2, over the deny view model's request choice and named permission. The dialog closes once the permission it
 * asked for is held; this dialog has no non-cancelable form, so the case's cancelable flag is a fresh one.
 */
class PermissionResultHandler(
    val permissionViewModel: DenyPermissionViewModel,
    val activity: Activity,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Every call copies the view model's current clicks and permission type into fresh states, so
     * later view-model changes do not reach this run. The setter casts its value to Boolean before
     * calling setShowDialog.
     */
    override fun invoke(arg: Any?): Any? = PermissionEffectLambda(
        mutableStateOf(permissionViewModel.denialClicks.value), activity,
        { shown: Any? -> permissionViewModel.setShowDialog(shown as Boolean) },
        mutableStateOf(permissionViewModel.permissionType.value), mutableStateOf(true), 2
    ).invoke(arg)
}
