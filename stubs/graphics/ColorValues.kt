// Stand-in for Compose UI graphics' Color constants under an invented readable name (graphics.ColorValues), as ARGB
// longs (build B's b1.u_2): Default Black, Enabled White, Disabled Gray.
package graphics

object ColorValues {
    @JvmField val Default: Long = b1.u_2.b
    @JvmField val Enabled: Long = b1.u_2.f
    @JvmField val Disabled: Long = b1.u_2.d
}
