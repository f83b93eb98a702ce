// Stand-in for runtime-saveable's state holder under build B's obfuscated name R0.g_2 (a = values saved by key,
// b = the live registry entries), as CleanupHandle's merged else branch reads it.
package R0

class g_2 {
    @JvmField val a: MutableMap<Any?, List<Any?>> = LinkedHashMap()
    @JvmField val b: MutableList<Any?> = ArrayList()
}
