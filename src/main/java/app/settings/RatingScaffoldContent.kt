/*
 * Adapts ToolsContent, which expects padding plus an explicit composer and a change mask, to the
 * one-argument composable that a Scaffold body slot calls.
 */
package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.currentComposer

/** RatingContent's page bodies under the name it calls: ToolsContent in [variant] drawn with the current composer. */
class RatingScaffoldContent(private val context: Context, private val activity: Activity, private val variant: Int) {
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        // The Scaffold's padding is handed on unchanged, so ToolsContent applies the insets
        // itself. A new ToolsContent is built on every composition.
        ToolsContent(context, activity, variant)(paddings, ComposerBridge.wrap(currentComposer), 0)
    }
}
