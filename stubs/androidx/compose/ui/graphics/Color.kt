// Stand-in for Compose UI graphics' Color: an ARGB colour (Long), its constants and toArgb.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val argb: Long) {
    fun copy(alpha: Float = 1f): Color = Color((argb and 0xFFFFFFL) or ((alpha * 255).toLong().coerceIn(0, 255) shl 24))

    override fun toString() = "#%08X".format(argb.toInt())

    companion object {
        val Transparent = Color(0x00000000L)
        val White = Color(0xFFFFFFFFL)
        val Black = Color(0xFF000000L)
        val DarkGray = Color(0xFF444444L)
        val Gray = Color(0xFF888888L)
        val LightGray = Color(0xFFCCCCCCL)
        val Red = Color(0xFFFF0000L)
        val Green = Color(0xFF00FF00L)
        val Blue = Color(0xFF0000FFL)
        val Yellow = Color(0xFFFFFF00L)
        // Equal to Transparent here, while in Compose Unspecified is its own value, apart from
        // every colour.
        val Unspecified = Color(0x00000000L)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 255): Color =
    Color(((alpha.toLong() and 0xFF) shl 24) or ((red.toLong() and 0xFF) shl 16) or ((green.toLong() and 0xFF) shl 8) or (blue.toLong() and 0xFF))

fun Color.toArgb(): Int = argb.toInt()

interface Shape

object RectangleShape : Shape
