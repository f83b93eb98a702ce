// Stand-in alias for Material 3's disabled-content opacity token under build A's obfuscated name (E0.l_2.e).
package E0

object l_2 {
    @JvmField val e: Float = 0.38f
}
