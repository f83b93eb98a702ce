// Stand-in for Compose UI's stringResource with an explicit composer under an invented readable name
// (app.resources.StringResources.string).
package app.resources

import androidx.compose.runtime.composed
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun string(composer: Any?, id: Int): String = composed(composer) { stringResource(id) }
}
