// Stand-in aliases for Compose foundation layout under build B's obfuscated s0 names: i_2 the Arrangement
// constants, r_2.a columnMeasurePolicy, P_2.a rowMeasurePolicy, n_2.e maybeCachedBoxMeasurePolicy. Headless, a
// measure policy is only the kind of layout it measures.
package s0

class LayoutPolicy(val type: String)

object i_2 {
    @JvmField val c: Any = "Top"
    @JvmField val e: Any = "Center"
    @JvmField val f: Any = "SpaceEvenly"
    @JvmField val g: Any = "SpaceBetween"
}

object r_2 {
    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?, changed: Int): Any = LayoutPolicy("Column")
}

object P_2 {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Any?, changed: Int): Any = LayoutPolicy("Row")
}

object n_2 {
    /**
     * Ignores alignment and min-constraint propagation, both of which Compose's Box applies.
     */
    @JvmStatic
    fun e(alignment: Any?, propagateMinConstraints: Boolean): Any = LayoutPolicy("Box")
}

/** PaddingValues. */
class L_2
