// Stand-in for Compose foundation's columnMeasurePolicy under an invented readable name
// (app.layout.ColumnLayoutFactory), handing on to build B's s0.r_2.a (headless: a Column policy).
package app.layout

object ColumnLayoutFactory {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?, changed: Int): Any =
        s0.r_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
