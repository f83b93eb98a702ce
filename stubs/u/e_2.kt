// Stand-in for an obfuscated library interface (u.e_2) with i(B0.r_2) and j(), which the app implements as no-ops; the
// library API it stands for is unknown.
package u

interface e_2 {
    fun i(result: B0.r_2)
    fun j()
}
