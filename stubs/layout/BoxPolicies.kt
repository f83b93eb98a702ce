// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy under an invented readable name
// (layout.BoxPolicies.boxPolicy), handing on to box.BoxPolicies.
package layout

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): Any =
        box.BoxPolicies.measurePolicy(alignment, propagateMinConstraints)
}
