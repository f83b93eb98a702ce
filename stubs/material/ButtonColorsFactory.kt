// Stand-in for Material 3's ButtonDefaults.buttonColors(containerColor, contentColor) under an invented readable
// name (material.ButtonColorsFactory.colors), handing on to material.ButtonDefaults.
package material

object ButtonColorsFactory {
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Any?, mask: Int): ButtonColors =
        ButtonDefaults.colors(containerColor, contentColor, composer, mask)
}
