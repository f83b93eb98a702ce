/*
 * Picks one page from the activity's static activeInstance when it composes and has the activity
 * draw it, giving every page the same close action. Because all pages share that action, each one
 * ends the activity and reports RESULT_OK the same way.
 */
package dialogs

import android.app.Activity
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity
import screens.FullScreenDialogType

/**
 * The activity's root content (kind 1): draws the page activeInstance names. Closing a page (its back arrow or the
 * back key) sets RESULT_OK and finishes, so the caller's launcher gets its result.
 */
class ActivityContentHost(private val activity: FullScreenDialogsActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = composed(composer) {
        // Remembered per activity so pages get one stable lambda; setResult runs before finish so
        // the result is in place when the activity ends.
        val onClose: () -> Unit = remember(activity) { { activity.setResult(Activity.RESULT_OK); activity.finish() } }
        val c = ComposerBridge.wrap(currentComposer)
        // A null activeInstance matches no page and leaves the window empty.
        when (FullScreenDialogsActivity.activeInstance) {
            FullScreenDialogType.HELP -> activity.drawHelpScreen(onClose, c, 0)
            FullScreenDialogType.FEEDBACK -> activity.drawFeedbackScreen(onClose, c, 0)
            FullScreenDialogType.TERMS_AND_PRIVACY -> activity.drawTermsAndPrivacyScreen(onClose, c, 0)
            FullScreenDialogType.MORE_APPS -> activity.drawMoreAppsScreen(onClose, c, 0)
            FullScreenDialogType.LANGUAGE -> activity.drawLanguageScreen(onClose, c, 0)
            FullScreenDialogType.CALIBRATION -> activity.drawCalibrationScreen(onClose, c, 0)
            null -> {}
        }
    }
}
