// Stand-in for an obfuscated library callback interface (X.k_2) whose only member s(X.g_2) the app implements as a
// no-op; the library API it stands for is unknown.
package X

interface k_2 {
    fun s(p0: g_2)
}
