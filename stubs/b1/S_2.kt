// Stand-in for Compose UI graphics' Shape under build B's obfuscated name (b1.S_2):
// d = createOutline(size, layoutDirection, density).
package b1

interface S_2 {
    fun d(size: Long, layoutDirection: O1.k_2, density: O1.b_2): J_2
}
