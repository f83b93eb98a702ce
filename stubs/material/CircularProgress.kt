// Stand-in for Material 3's CircularProgressIndicator under an invented readable name (material.CircularProgress.Show):
// a headless "Progress" node.
package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

object CircularProgress {
    /**
     * Material 3 draws with colour and stroke; these are ignored here.
     */
    @JvmStatic
    fun Show(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Any?,
             changed: Int, mask: Int) = Emit.node(composer, "Progress", modifier, {})
}
