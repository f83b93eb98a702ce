/*
 * Style with NaN alpha, no brush and color u_2.j_2. takeOrElse always returns what other supplies,
 * so this style never wins over a fallback.
 */
package style

import b1.u_2

object UnspecifiedStyle : ForegroundStyle {
    override val color: Long
        get() = u_2.j_2

    override val alpha: Float
        get() = Float.NaN

    override val brush: b1.p_2?
        get() = null

    override fun takeOrElse(other: () -> ForegroundStyle): ForegroundStyle {
        return other()
    }

    override fun merge(other: ForegroundStyle): ForegroundStyle {
        return L4.a_2.c(this, other)
    }
}
