// Stand-in for Compose foundation's rowMeasurePolicy under an invented readable name (app.layout.RowLayoutFactory),
// handing on to build B's s0.P_2.a (headless: a Row policy).
package app.layout

object RowLayoutFactory {
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Any?, changed: Int): Any =
        s0.P_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}
