// Stand-in aliases for Compose foundation layout under build A's obfuscated q0 names: j the Arrangement constants
// (a Start, c Top), s_2.a columnMeasurePolicy, d0_2.a rowMeasurePolicy. Headless, a measure policy is only the kind of
// layout it measures (build B's s0.LayoutPolicy).
package q0

object j {
    @JvmField val a: Any = "Start"
    @JvmField val c: Any = "Top"
}

/**
 * Both policies ignore arrangement and alignment, which Compose layouts measure by.
 */
object s_2 {
    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?, changed: Int): Any = s0.LayoutPolicy("Column")
}

object d0_2 {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Any?, changed: Int): Any = s0.LayoutPolicy("Row")
}
