/*
 * Draws a full-screen page's body as one column and chooses the content by kind. Every kind other
 * than 0 gets the legal page. The drawing itself is done by the activity's card, button and
 * choice-group helpers, which each take a wrapped composer.
 */
package dialogs

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.briletia.compass.offline.direction.R
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity
import theme.ThemeColors

/**
 * Page bodies under a top bar. Kind 0 (help): the user-manual and calibration cards. Kind 1 (terms and privacy): the
 * privacy-policy and terms buttons, which open the policy page at its two anchors (as PrivacyDialog's btn_privacy
 * and btn_tnc do), and the personalised / non-personalised ads choice.
 */
class ScreenBodyContent(private val activity: FullScreenDialogsActivity, private val colors: ThemeColors, private val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddings: Any?, composer: Any?, changed: Any?): Any? = composed(composer) {
        Column {
            // The activity helpers take the wrapped composer form, so the current composer is
            // wrapped inside the column's scope.
            val c = ComposerBridge.wrap(currentComposer)
            // Only kind 0 shows the two help cards, each with a null modifier and a defaults mask
            // of 1.
            if (kind == 0) {
                activity.drawSurfaceCard(null, R.string.help_user_manual, R.drawable.ic_help_manual, c, 0, 1)
                activity.drawSurfaceCard(null, R.string.calibrate_compass, R.drawable.ic_help_calibrate, c, 0, 1)
            } else {
                // Both openers are remembered, so the same lambda instances survive recomposition
                // and the buttons get a stable argument.
                val openPrivacy = remember { { open("https://www.vendor.example/privacy-policy.html#privacy") } }
                val openTerms = remember { { open("https://www.vendor.example/privacy-policy.html#terms") } }
                activity.drawActionButton(R.string.privacy_policy, openPrivacy, c, 0)
                activity.drawActionButton(R.string.about_legal, openTerms, c, 0)
                // The ads choice is drawn last, under the two legal buttons.
                activity.drawChoiceGroup(null, c, 0)
            }
        }
    }

    /**
     * Hands the address to the system as an ACTION_VIEW intent, so a browser or other viewer opens
     * it. If no app can take the intent, startActivity raises ActivityNotFoundException.
     */
    private fun open(url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
