// Stand-in for Compose UI's Composer.materialize(modifier) under an invented readable name
// (ui.ModifierMaterializer.materialize), handing on to ui.ComposedModifiers.
package ui

import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Any?, modifier: Modifier?): Modifier = ComposedModifiers.materialize(composer, modifier)
}
