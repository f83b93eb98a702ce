// Stand-in for Compose UI's Modifier companion (the empty modifier) under an invented readable name
// (ui.ModifierCompanion.instance), as build B's U0.l_2.b.
package ui

object ModifierCompanion {
    @JvmField val instance: U0.o_2 = U0.l_2.b
}
