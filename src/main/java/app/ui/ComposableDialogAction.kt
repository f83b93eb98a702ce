package app.ui

// Mended: CompassHelpers' dialogs are app.task.DismissDialogs (CompassHelpers stays out of the build). The cases
// 2 to 8, 10, 11 and 12 (else) recomposed composables of R8-merged classes that this version does not have (nothing
// builds those cases), so they are gone and such a caseId does nothing.
import app.task.DismissDialogs as CompassHelpers

/**
 * ダイアログ呼び出しラッパー
 * - caseId で呼び出し先のダイアログ Composable を選び、コールバックと変更フラグを渡す
 */
class ComposableDialogAction(
    val flags: Int,
    val caseId: Int,
    val onDismissRequest: (Boolean) -> Unit
) : Function2<I0.n_2, Int, Unit> {
    override fun invoke(composer: I0.n_2, changed: Int) {
        // caseId picks the dialog.
        when (caseId) {
            // flags or 1 always sets the lowest bit and keeps the rest: 6 becomes 7, while 7 stays
            // 7. Every branch receives this same value.
            0 -> CompassHelpers.showDismissDialogA(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            1 -> CompassHelpers.showDismissDialogB(onDismissRequest, composer, I0.e_2.a0(flags or 1))
            9 -> CompassHelpers.ShowSettingsDialog(onDismissRequest, composer, I0.e_2.a0(flags or 1))
        }
    }
}
