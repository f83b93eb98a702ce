// Stand-in for okio's internal Path constants under their obfuscated name (S4.c_2): a SLASH, b BACKSLASH.
package S4

object c_2 {
    @JvmField val a = R4.j("/".toByteArray())
    @JvmField val b = R4.j("\\".toByteArray())
}
