// Stand-in for Compose text fonts: a font family is the font resources it names; weights are numbers.
package androidx.compose.ui.text.font

data class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
    }
}

data class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal)

class FontFamily(val fonts: List<Font>) {
    companion object {
        /**
         * Names no fonts here, while Compose's Default is the system font family.
         */
        val Default = FontFamily(emptyList())
    }
}

fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.toList())
