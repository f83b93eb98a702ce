// Stand-in alias for Compose UI's colorResource under build B's obfuscated name (u3.h_2.a), as an ARGB long.
package u3

import androidx.compose.runtime.composed
import androidx.compose.ui.res.colorResource

object h_2 {
    @JvmStatic
    fun a(composer: Any?, id: Int): Long = composed(composer) { colorResource(id).argb }
}
