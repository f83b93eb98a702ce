// Stand-in for Compose foundation's columnMeasurePolicy under an invented readable name
// (layout.ColumnPolicies.columnPolicy), handing on to app.layout.ColumnLayoutFactory.
package layout

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?, changed: Int): Any =
        app.layout.ColumnLayoutFactory.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}
