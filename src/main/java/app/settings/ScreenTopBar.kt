/*
 * Adapts ContentLambda, which takes an explicit composer, to the parameterless composable that a
 * Scaffold's topBar slot calls.
 */
package app.settings

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.currentComposer

/**
 * The settings dialog's top bar under the name SettingsDialogHost calls: ContentLambda in [mode] (1: the bar with
 * its title and back icon) drawn with the current composer. The back icon hides the dialog through [setShowDialog].
 */
class ScreenTopBar(
    private val activity: Activity,
    private val setShowDialog: j4.c_2,
    private val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new Function1 around setShowDialog is made on every composition. Each call through it
        // passes its argument straight on to setShowDialog.
        ContentLambda(activity, functions.Function1 { setShowDialog(it) }, mode).invoke(ComposerBridge.wrap(currentComposer), 0)
    }
}
