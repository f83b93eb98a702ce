// Stand-in for Compose UI's Modifier: a chain of elements that keeps what a person sees or uses (clicks, rotation,
// labels); nothing is measured or drawn.
package androidx.compose.ui

/**
 * Modifiers here give a flat elements list instead of Compose's foldIn, foldOut, any and all.
 */
interface Modifier {
    val elements: List<Element> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else CombinedModifier(this, other)

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : Modifier {
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override val elements: List<Modifier.Element> get() = outer.elements + inner.elements
}

/** A named property a modifier adds to its node (rotation, size, background, test tag...). */
data class PropertyElement(val name: String, val value: Any?) : Modifier.Element

/** A click handler a modifier adds to its node. */
class ClickElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

fun Modifier.property(name: String, value: Any?): Modifier = then(PropertyElement(name, value))
