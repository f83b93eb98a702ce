/*
 * Shows the settings dialog through explicit calls on the composer. It opens a group and uses the
 * change mask to decide whether the body may be skipped. Otherwise it applies the stored language,
 * keeps a remembered dismiss action, and builds the dialog around SettingsDialogContent. At the
 * end it registers a lambda with the recompose scope that calls this function again.
 */
package app.task

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import screens.SettingsDialogContent

/**
 * From CompassHelpers' companion: the settings dialog of the compass screen, a full-screen
 * Dialog whose content is SettingsDialogContent (the settings host); its dismiss request and the host's back hide it through
 * [setShowDialog].
 */
fun ShowSettingsDialog(setShowDialog: j4.c_2, composer: I0.n_2, changed: Int) {
    val composerImpl = composer as I0.r_2
    composerImpl.V(1218497235)
    val dirty: Int
    if ((changed and 6) == 0) {
        // If bits 6 of changed are clear, dirty becomes changed with 4 or 2 added, chosen by
        // composerImpl.i(setShowDialog). For example, changed 0 and a false result give dirty 2.
        dirty = (if (composerImpl.i(setShowDialog)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The body is skipped through composerImpl.N() only when dirty's low two bits equal 2 and
    // composerImpl.y() holds. Dirty 2 or 6 can qualify; dirty 4 never does.
    if ((dirty and 3) == 2 && composerImpl.y()) {
        composerImpl.N()
    } else {
        val localContext = AndroidCompositionLocals_androidKt.b
        val context = composerImpl.l(localContext) as Context
        // Both casts read the same local, so the context must itself be an Activity.
        val activity = composerImpl.l(localContext) as Activity
        // S.s_2.y(context): AppSupport's applyLocale (the stored app language on the context's resources).
        app.support.applyLocale(context)
        val properties = S1.u_2(5)
        composerImpl.T(-88864040)
        // Only a dirty whose 0xe bits equal 4 counts as invalid, which forces a new DismissAction:
        // dirty 4 does, while dirty 2 or 6 does not.
        val invalid = (dirty and 0xe) == 4
        var dismissSlot = composerImpl.I()
        // The slot is refilled when invalid or when it is identical to I0.m_2.a. In every other
        // case the DismissAction stored earlier is reused.
        if (invalid || dismissSlot === I0.m_2.a) {
            // M3.y_2(17, setShowDialog): app.ui.DismissAction kind 17.
            @Suppress("UNCHECKED_CAST")
            dismissSlot = app.ui.DismissAction(17, setShowDialog as (Boolean) -> Unit)
            composerImpl.d0(dismissSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismiss = dismissSlot as () -> Unit
        composerImpl.q(false)
        l1.c_2.d(
            onDismiss, properties,
            Q0.f_2.b(-399988438, SettingsDialogContent(setShowDialog, context, activity, 6), composerImpl),
            composerImpl, 432, 0
        )
    }
    val recomposeScope = composerImpl.s()
    // The re-call passes changed with bit 1 set, through I0.e_2.a0, together with the same
    // setShowDialog.
    if (recomposeScope != null) {
        // M3.z(changed, 9, setShowDialog): app.ui.ComposableDialogAction, whose case 9 calls this again with
        // changed or 1 (the class stays out of the build: its other cases call dialogs that are not in it).
        recomposeScope.d = { c: Any?, _: Any? -> ShowSettingsDialog(setShowDialog, c as I0.n_2, I0.e_2.a0(changed or 1)) }
    }
}
