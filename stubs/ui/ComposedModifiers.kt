// Stand-in for Compose UI's Composer.materialize(modifier) under an invented readable name
// (ui.ComposedModifiers.materialize), handing on to build B's U0.a_2.d.
package ui

import androidx.compose.ui.Modifier

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Any?, modifier: Modifier?): Modifier = U0.a_2.d(composer, modifier)
}
