// Stand-in for okio's Path under its obfuscated name (R4.x_2): c = bytes, g() = volumeLetter.
package R4

class x_2(@JvmField val c: j) {
    /**
     * Always null; okio gives the drive letter for a Windows path that has one.
     */
    fun g(): Char? = null
}
