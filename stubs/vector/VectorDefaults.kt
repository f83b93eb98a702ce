// Stand-in for Compose UI's VectorKt.DefaultFillType under an invented readable name (vector.VectorDefaults):
// PathFillType.NonZero (0).
package vector

object VectorDefaults {
    @JvmField val DefaultFillType: Int = 0
}
