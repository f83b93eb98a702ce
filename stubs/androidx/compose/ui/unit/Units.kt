// Stand-in for Compose UI units: Dp and TextUnit (sp) values; nothing is measured.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    /**
     * Prints 16.0dp where Compose prints 16.0.dp.
     */
    override fun toString() = "${value}dp"
}

@JvmInline
value class TextUnit(val value: Float) {
    override fun toString() = "${value}sp"
}

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Int.sp: TextUnit get() = TextUnit(toFloat())
val Double.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)

enum class LayoutDirection { Ltr, Rtl }
