/*
 * Re-enters one of the activity's full-screen page drawers when Compose restarts that page's
 * group. It passes the same close callback and the flags it saved.
 */
package dialogs

import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/** The restart block of a page (index 0 help, 1 feedback, 2 terms and privacy, 3 more apps, 4 language, 5 calibration). */
class PageRecomposeCallback(private val changed: Int, private val index: Int, private val activity: FullScreenDialogsActivity,
                            private val onClose: () -> Unit) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as androidx.compose.runtime.l_2
        // Setting the low bit of the saved changed flags is what a restart block passes, so the
        // drawer redraws instead of skipping.
        val ch = changed or 1
        // Any index above 4, not only 5, falls through to the calibration screen.
        when (index) {
            0 -> activity.drawHelpScreen(onClose, c, ch)
            1 -> activity.drawFeedbackScreen(onClose, c, ch)
            2 -> activity.drawTermsAndPrivacyScreen(onClose, c, ch)
            3 -> activity.drawMoreAppsScreen(onClose, c, ch)
            4 -> activity.drawLanguageScreen(onClose, c, ch)
            else -> activity.drawCalibrationScreen(onClose, c, ch)
        }
        return Unit
    }
}
