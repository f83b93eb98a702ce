/*
 * For selector 0 it supplies the style's alpha; any other selector returns the style itself.
 */
package style

internal class StyleValueGetter(
    private val style: ForegroundStyle,
    private val selector: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (selector) {
            0 -> style.alpha
            else -> style
        }
    }
}
