// Stand-in alias for Compose text's FontWeight constants under build A's obfuscated names.
package F1

object t_2 {
    @JvmField val o: Int = 700 // Bold
    @JvmField val i: Int = 500 // Medium
}
