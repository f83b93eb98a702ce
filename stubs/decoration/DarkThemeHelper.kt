// Stand-in for Compose UI's Modifier.shadow(elevation.dp, shape) under an invented readable name
// (decoration.DarkThemeHelper.decorate(modifier, elevation, shape, mask)): headless, nothing is drawn, so the
// modifier is handed on unchanged.
package decoration

import androidx.compose.ui.Modifier
import modifiers.ModifierChain

object DarkThemeHelper {
    @JvmStatic
    fun decorate(modifier: Modifier?, elevation: Int, shape: Any?, mask: Int): ModifierChain = ModifierChain.of(modifier)
}
