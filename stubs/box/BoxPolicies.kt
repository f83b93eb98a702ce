// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy under an invented readable name
// (box.BoxPolicies.measurePolicy), handing on to build B's s0.n_2.e.
package box

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): Any = s0.n_2.e(alignment, propagateMinConstraints)
}
