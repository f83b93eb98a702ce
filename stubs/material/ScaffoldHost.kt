// Stand-in for Material 3's TopAppBar (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors)
// under an invented readable name (material.ScaffoldHost.TopBar), handing on to the headless TopAppBar node.
package material

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.emitTopAppBar
import androidx.compose.ui.Modifier

object ScaffoldHost {
    /**
     * Ignores expanded height and window insets, which Material 3 uses.
     */
    @JvmStatic
    fun TopBar(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
               windowInsets: Any?, colors: TopAppBarColors?, composer: Any?, changed: Int, mask: Int) =
        emitTopAppBar(title, modifier, navigationIcon, actions, colors, composer)
}
