// Stand-in alias for Compose UI's stringResource under build B's obfuscated name (u.b0_2.c).
package u

import androidx.compose.runtime.composed
import androidx.compose.ui.res.stringResource

object b0_2 {
    @JvmStatic
    fun c(composer: Any?, id: Int): String = composed(composer) { stringResource(id) }
}
