// Stand-in alias for Compose UI graphics' Color constants under build B's obfuscated name (b1.u_2), as ARGB longs:
// b Black, d Gray, f White, j_2 Transparent.
package b1

object u_2 {
    @JvmField val b: Long = 0xFF000000L
    @JvmField val d: Long = 0xFF888888L
    @JvmField val f: Long = 0xFFFFFFFFL
    @JvmField val j_2: Long = 0x00000000L
}
