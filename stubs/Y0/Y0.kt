// Stand-in aliases for Compose UI graphics' Color under build A's obfuscated names: p_2 holds Color constants
// (ARGB longs), H_2.x is Color.toArgb.
package Y0

object p_2 {
    @JvmField val j_2: Long = 0x00000000L // Transparent
    @JvmField val f: Long = 0xFFFFFFFFL // White
    @JvmField val i: Long = 0xFF000000L // Black
    /**
     * Unspecified equals Transparent here; Compose keeps a distinct value for Color.Unspecified.
     */
    @JvmField val k: Long = 0x00000000L // Unspecified
}

object H_2 {
    @JvmStatic
    fun x(color: Long): Int = color.toInt()
}
