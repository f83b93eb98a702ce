// Stand-in for Compose UI's Modifier.Companion under an invented readable name (modifier.ModifierCompanion.Default):
// the empty modifier, as a type Java can name.
package modifier

import androidx.compose.ui.Modifier

class ModifierCompanion private constructor() : Modifier by Modifier {
    override fun toString() = "Modifier"

    companion object {
        @JvmField val Default = ModifierCompanion()
    }
}
