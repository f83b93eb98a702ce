// Stand-in for Material 3's ButtonDefaults under an invented readable name (material.ButtonDefaults): shape and
// buttonColors(containerColor, contentColor).
package material

import shape.ButtonShape

object ButtonDefaults {
    @JvmField val shape: ButtonShape = ButtonShape()

    /**
     * Unlike Material 3, gives no disabled colours.
     */
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Any?, mask: Int): ButtonColors =
        ButtonColors(containerColor, contentColor)
}
