// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under an invented readable name
// (modifiers.ModifierCompanion.INSTANCE).
package modifiers

object ModifierCompanion : ModifierChain
