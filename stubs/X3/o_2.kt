// Stand-in alias for kotlin.Unit under build B's obfuscated name (X3.o_2.a).
package X3

object o_2 {
    @JvmField val a: Unit = Unit
}
