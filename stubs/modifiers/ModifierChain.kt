// Stand-in for Compose UI's Modifier under an invented readable name (modifiers.ModifierChain): a modifier with the
// elements of the real-named Modifier stand-in.
package modifiers

import androidx.compose.ui.Modifier

interface ModifierChain : Modifier {
    companion object {
        /** The modifier under this type: a chain of the same elements. */
        @JvmStatic
        fun of(modifier: Modifier?): ModifierChain = modifier as? ModifierChain ?: Chain(modifier ?: Modifier)
    }

    private class Chain(val modifier: Modifier) : ModifierChain {
        override val elements: List<Modifier.Element> get() = modifier.elements
    }
}
