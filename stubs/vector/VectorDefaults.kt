// Stand-in for Compose UI's VectorKt.DefaultFillType under an invented readable name (vector.VectorDefaults):
// PathFillType.NonZero (0), also under the spelling defaultFillType.
package vector

object VectorDefaults {
    @JvmField val DefaultFillType: Int = 0
    @JvmField val defaultFillType: Int = DefaultFillType
}
