/*
 * Foreground style holding one packed color Long. Alpha is read from it through u_2.d, brush is
 * always null, and equality and hashing go through u_2.c and u_2.i rather than the raw Long.
 */
package style

import b1.u_2

class ColorStyle(val value: Long) : ForegroundStyle {
    init {
        // 16L is the value of an unspecified color
        require(value != 16L) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override val color: Long
        get() = value

    override val alpha: Float
        get() = u_2.d(value)

    override val brush: b1.p_2?
        get() = null

    override fun takeOrElse(other: () -> ForegroundStyle): ForegroundStyle {
        // equals below returns false for anything that is not a ColorStyle, so this comparison is
        // always true and other is never invoked.
        return if (this != UnspecifiedStyle) this else other()
    }

    override fun merge(other: ForegroundStyle): ForegroundStyle {
        return L4.a_2.c(this, other)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false
        return u_2.c(value, other.value)
    }

    override fun hashCode(): Int {
        return u_2.i(value)
    }

    override fun toString(): String {
        return "ColorStyle(value=" + u_2.j(value) + ")"
    }
}
