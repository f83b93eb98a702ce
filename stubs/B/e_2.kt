// Stand-in alias for Compose UI unit's Int.sp under build B's obfuscated name (B.e_2.K): a packed TextUnit (Sp type
// bits over the float's bits).
package B

object e_2 {
    @JvmStatic
    fun K(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)
}
