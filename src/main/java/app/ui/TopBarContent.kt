/*
 * Adapts a Boolean dismiss callback for ScreenContentLambda and draws that bar with the stored
 * kind inside whichever composition invokes this object.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.currentComposer

/**
 * RatingContent's page top bars under the name it calls: ScreenContentLambda in [kind] (3, 7, 11: the bar with its
 * title and back icon) drawn with the current composer; the back icon runs [onDismiss] (false).
 */
class TopBarContent(private val kind: Int, private val onDismiss: (Boolean) -> Unit) {
    @Composable
    operator fun invoke() {
        // The wrapper casts its argument before forwarding, so every caller must pass a Boolean.
        val callback = object : j4.c_2 {
            override fun invoke(dismissed: Any?): Any? = onDismiss(dismissed as Boolean)
        }
        ScreenContentLambda(kind, callback).invoke(ComposerBridge.wrap(currentComposer), 0)
    }
}
