// Stand-in for androidx.activity.compose: setContent puts a ComposeView (headless node tree) in the activity.
package androidx.activity.compose

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

/** Sets [block], called with the real composer, as the activity's content. */
fun setContentBlock(activity: Activity, block: (Composer, Int) -> Unit) {
    val existing = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
        ?.getChildAt(0) as? ComposeView
    val view = existing ?: ComposeView(activity).also { activity.setContentView(it) }
    view.setContentBlock(block)
}

/**
 * parent is ignored here; androidx sets it as the ComposeView's composition parent.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setContentBlock(this, content as (Composer, Int) -> Unit)
}
