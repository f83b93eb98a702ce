// Stand-in for Compose UI's Modifier companion (the empty modifier) under an invented readable name
// (ui.ModifierBuilder.base), as ui.ModifierCompanion.instance.
package ui

object ModifierBuilder {
    @JvmField val base: U0.o_2 = ModifierCompanion.instance
}
