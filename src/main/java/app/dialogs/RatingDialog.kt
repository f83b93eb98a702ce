/*
 * Shows the like-us rating card by building RatingContent variant 6 from the composition's context
 * and invoking it at once. The context is cast to Activity, so this must compose inside an
 * Activity, or the cast throws. The value onDismiss returns is discarded.
 */
package app.dialogs

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.settings.RatingContent

/**
 * The rating prompt's dialog (AppSupport.RatingPrompt shows it while the HappyClickTimer's flag is set; onDismiss
 * clears the flag): the like-us card, app.settings.RatingContent variant 6 (close, unhappy, happy), which
 * RatingContent hands on to LikeUsDialogContent. The context and activity are the composition's.
 */
@Composable
fun RatingDialog(onDismiss: (Boolean) -> Any?) {
    val context = LocalContext.current
    RatingContent({ onDismiss(it) }, context, context as Activity, 6)()
}
