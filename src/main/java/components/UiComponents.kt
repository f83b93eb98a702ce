/*
 * Static entry points that take untyped lambdas and a composer and run their Compose bodies
 * through composed.
 */
package components

import app.dialogs.NoticeDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Emit
import com.briletia.compass.offline.direction.R

/**
 * The full-screen pages' parts: ScreenScaffold is Material 3's Scaffold (top bar and content as composable
 * lambdas), scaledSp is `.sp` (the stand-in text takes the size's value), PromptDialog the calibration page's dialog.
 */
object UiComponents {
    @JvmStatic
    fun ScreenScaffold(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                       content: Any?, composer: Any?, changed: Int, mask: Int) = composed(composer) {
        // The body also receives the scaffold's PaddingValues, so a page can inset itself below
        // the top bar.
        Scaffold(topBar = { Emit.content(topBar, currentComposer) }) { paddings -> Emit.content(content, currentComposer, paddings) }
    }

    @JvmStatic
    fun scaledSp(value: Int): Float = value.toFloat()

    /** The calibration instruction with OK; OK and a dismiss request run [onDismiss]. */
    @JvmStatic
    fun PromptDialog(onDismiss: Function0<*>, composer: Any?, changed: Int) = composed(composer) {
        // onDismiss is wrapped in a lambda so a Function0 of any return type fits; null sits where
        // other notices pass a modifier.
        NoticeDialog(R.string.calibrate_compass, R.string.calibrate_compass_summary, R.string.button_ok, null) { onDismiss() }
    }
}
