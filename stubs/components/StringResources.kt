// Stand-in under an invented readable name for Compose UI's stringResource(id) with an explicit composer.
package components

import androidx.compose.runtime.composed
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun getString(composer: Any?, id: Int): String = composed(composer) { stringResource(id) }
}
