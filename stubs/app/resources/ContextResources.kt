// Stand-in for Compose UI's resources() with an explicit composer under an invented readable name
// (app.resources.ContextResources.resources): the current context's Resources.
package app.resources

import android.content.res.Resources
import androidx.compose.runtime.composed
import androidx.compose.ui.platform.LocalContext

object ContextResources {
    @JvmStatic
    fun resources(composer: Any?): Resources = composed(composer) { LocalContext.current.resources }
}
