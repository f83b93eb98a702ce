// Stand-in for Compose UI's ContentDrawScope under build B's obfuscated name (t1.F_2): b = drawContent().
package t1

interface F_2 {
    fun b()
}
