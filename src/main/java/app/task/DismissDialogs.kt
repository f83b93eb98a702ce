package app.task

import app.ui.DismissAction

/**
 * The dialogs of the compass screen that their restart lambda app.ui.ComposableDialogAction recomposes, under the names
 * it calls (CompassHelpers, a merged class, stays out of the build). CompassHelpers' showDismissDialogA and B are the
 * no-flash and no-internet notices, which this version shows as t4.a_2.d and E.j.d (the shared NoticeDialog); their
 * button and dismiss request run DismissAction kinds 0 and 1, onDismissRequest(false), as CompassHelpers' do.
 */
object DismissDialogs {
    @JvmStatic
    fun showDismissDialogA(onDismissRequest: (Boolean) -> Unit, composer: I0.n_2, changed: Int) =
        t4.a_2.d(null, DismissAction(0, onDismissRequest), composer, changed)

    @JvmStatic
    fun showDismissDialogB(onDismissRequest: (Boolean) -> Unit, composer: I0.n_2, changed: Int) =
        E.j.d(null, DismissAction(1, onDismissRequest), composer, changed)

    /** The settings dialog: setShowDialog is the j4.c_2 (FlagSetters) ShowSettingsDialog's restart hands back. */
    @JvmStatic
    fun ShowSettingsDialog(setShowDialog: (Boolean) -> Unit, composer: I0.n_2, changed: Int) =
        app.task.ShowSettingsDialog(setShowDialog as j4.c_2, composer, changed)
}
