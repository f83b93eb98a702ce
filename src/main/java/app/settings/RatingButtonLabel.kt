package app.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.currentComposer

/** RatingContent's exit dialog button labels under the name it calls: ButtonLabelContent drawn with the current composer. */
class RatingButtonLabel(private val context: Context, private val variant: Int) {
    @Composable
    operator fun invoke() {
        ButtonLabelContent(context, variant)(null, ComposerBridge.wrap(currentComposer), 0)
    }
}
