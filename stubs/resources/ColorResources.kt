// Stand-in for Compose UI's colorResource under an invented readable name (resources.ColorResources.resolve): the
// colour resource as an ARGB long (also spelt colorResource).
package resources

import androidx.compose.runtime.composed
import androidx.compose.ui.platform.LocalContext

object ColorResources {
    @JvmStatic
    fun resolve(composer: Any?, id: Int): Long = composed(composer) { LocalContext.current.getColor(id).toLong() and 0xFFFFFFFFL }

    @JvmStatic
    fun colorResource(composer: Any?, id: Int): Long = resolve(composer, id)
}
