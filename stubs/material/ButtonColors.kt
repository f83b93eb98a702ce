// Stand-in for Material 3's ButtonColors under an invented readable name (material.ButtonColors): the container and
// content colours as ARGB longs.
package material

class ButtonColors(@JvmField val containerColor: Long, @JvmField val contentColor: Long)
