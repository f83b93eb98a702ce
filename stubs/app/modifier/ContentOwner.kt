// Stand-in for Compose UI's Composer.materialize(modifier) under an invented readable name
// (app.modifier.ContentOwner.materializeModifier), handing on to build B's U0.a_2.d (headless: the modifier as it is).
package app.modifier

import androidx.compose.ui.Modifier

object ContentOwner {
    @JvmStatic
    fun materializeModifier(composer: Any?, modifier: Modifier?): Modifier = U0.a_2.d(composer, modifier)
}
