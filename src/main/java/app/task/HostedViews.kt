/*
 * Embeds composable content in a ComposeView placed through AndroidView, then hands that view to a
 * callback.
 */
package app.task

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

/**
 * CompassHelpers.HostedComposeView (CompassHelpers stays out of the build) under the name its
 * restart lambda ads.ModifiedContentLambda calls, AndroidViewWrapper: an AndroidView over a ComposeView (ViewFactory
 * kind 2) that shows [content]; once the content is set, the view is handed to [getView] (ActivityCallback kind 5).
 */
object HostedViews {
    @JvmStatic
    fun AndroidViewWrapper(
        modifier: Modifier,
        getView: (View) -> Unit,
        content: @Composable () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composed(composer) {
        // The factory builds the view once. The update block runs after creation and again
        // whenever state it reads changes, so setContent and getView may run more than once for
        // the same view.
        AndroidView({ app.ui.ViewFactory(2)(it) as ComposeView }, modifier) { view ->
            view.setContent(content)
            // getView runs after setContent, so the receiver always gets a view whose content is
            // already set.
            getView(view)
        }
    }
}
