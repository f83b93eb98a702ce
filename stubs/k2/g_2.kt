// Stand-in for an obfuscated library data holder (k2.g_2) with an int c and a flag d; the library API it stands
// for is unknown.
package k2

open class g_2 {
    @JvmField var c: Int = 0
    @JvmField var d: Boolean = false
}
