/*
 * Foreground style backed by a brush. Color always reports u_2.j_2, and alpha is the value given
 * at construction.
 */
package style

import b1.u_2

data class BrushStyle(val value: b1.q_2, override val alpha: Float) : ForegroundStyle {
    override val color: Long
        get() = u_2.j_2

    override val brush: b1.p_2
        get() = value

    override fun takeOrElse(other: Function0<ForegroundStyle>): ForegroundStyle {
        // Data-class equality never matches the UnspecifiedStyle object, so this always returns
        // itself and never calls other.
        return if (this != UnspecifiedStyle) this else other()
    }

    override fun merge(other: ForegroundStyle): ForegroundStyle {
        return L4.a_2.c(this, other)
    }
}
