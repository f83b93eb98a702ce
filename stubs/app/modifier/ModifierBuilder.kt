// Stand-in for Compose UI's Modifier companion (the empty modifier) under an invented readable name
// (app.modifier.ModifierBuilder.instance).
package app.modifier

import androidx.compose.ui.Modifier

object ModifierBuilder {
    @JvmField val instance: Modifier = Modifier
}
