// Stand-in for Compose UI's stringResource(id) with an explicit composer under an invented readable name
// (strings.StringResources.string).
package strings

import androidx.compose.runtime.composed
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun string(composer: Any?, id: Int): String = composed(composer) { stringResource(id) }
}
