// Stand-in aliases for Compose UI under build B's obfuscated U0 names: o_2 is Modifier (j = then), l_2.b the
// Modifier companion, b_2 the Alignment constants, a_2.d materializeModifier (the modifier as it is).
package U0

import androidx.compose.ui.Modifier

interface o_2 : Modifier {
    fun j(other: Modifier): o_2 = of(then(other))

    companion object {
        /** The modifier under build B's type: a chain of the same elements. */
        @JvmStatic
        fun of(modifier: Modifier?): o_2 = modifier as? o_2 ?: Chain(modifier ?: Modifier)
    }

    private class Chain(val modifier: Modifier) : o_2 {
        override val elements: List<Modifier.Element> get() = modifier.elements
    }
}

object l_2 {
    @JvmField val b: o_2 = o_2.of(Modifier)
}

/**
 * Plain strings take the place of Compose's Alignment objects, so none of these can align a
 * layout.
 */
object b_2 {
    @JvmField val Z: Any = "CenterVertically"
    @JvmField val c: Any = "TopStart"
    @JvmField val i: Any = "Center"
    @JvmField val p0: Any = "Start"
    @JvmField val f: Any = "TopCenter"
    @JvmField val q0: Any = "CenterHorizontally"
}

object a_2 {
    @JvmStatic
    fun d(composer: Any?, modifier: Modifier?): Modifier = modifier ?: Modifier
}
