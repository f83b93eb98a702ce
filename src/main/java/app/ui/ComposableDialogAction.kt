/*
 * Stores one Boolean callback and a case number. On invoke, it forwards the callback, the composer
 * and the stored flags to one of thirteen dialog or helper composables chosen by caseId. No casts
 * happen here, so a wrong caseId shows a different composable instead of throwing.
 */
package app.ui

import app.dialog.DialogHelper
import app.widgets.ButtonHelper
import app.widgets.LocationPermissionChecker
import app.image.ImageHelper
import app.trie.TrieIndexUtils
import app.packages.PackageUtils
import app.permission.PermissionHelper
import app.effect.EffectHelper
import app.task.CompassHelpers

/**
 * A dialog call wrapper: caseId picks the dialog composable to call, which gets the callback and the changed
 * flags.
 */
class ComposableDialogAction(
    val flags: Int,
    val caseId: Int,
    val onDismissRequest: (Boolean) -> Unit
) : Function2<I0.n_2, Int, Unit> {
    override fun invoke(composer: I0.n_2, changed: Int) {
        // caseId 0 to 11 maps to one branch each. Any other value, negative or 12 and up, falls to
        // the else branch, ButtonHelper.showProgressDialog.
        when (caseId) {
            // Each branch passes flags or 1, which sets only the lowest bit before the value goes
            // through I0.e_2.a0. For example, flags 4 becomes 5 and flags 5 stays 5.
            0 -> CompassHelpers.showDismissDialogA(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            1 -> CompassHelpers.showDismissDialogB(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            2 -> DialogHelper.showPromptDialog(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            3 -> ButtonHelper.showDismissButton(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            4 -> LocationPermissionChecker.checkPermission(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            5 -> ImageHelper.showImageOverlay(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            6 -> TrieIndexUtils.bindDismiss(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            7 -> PackageUtils.showPackageDialog(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            8 -> PermissionHelper.requestPermission(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            9 -> CompassHelpers.ShowSettingsDialog(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            10 -> EffectHelper.showEffect(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            11 -> DialogHelper.showInfoDialog(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            else -> ButtonHelper.showProgressDialog(onDismissRequest, composer, I0.e_2.a0(flags or 1))
        }
    }
}
