// Stand-in for Compose UI's Painter and painterResource: a painter is the drawable it shows (its resource id and,
// for animated vectors, the state it shows).
package androidx.compose.ui.graphics.painter

/**
 * Compared by resource and state here, while Compose's Painter is abstract and draws itself.
 */
open class Painter(val resourceId: Int, val state: String? = null) {
    override fun equals(other: Any?) = other is Painter && other.resourceId == resourceId && other.state == state
    override fun hashCode() = resourceId * 31 + (state?.hashCode() ?: 0)
    override fun toString() = if (state == null) "drawable:$resourceId" else "drawable:$resourceId($state)"
}
