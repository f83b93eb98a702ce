// Stand-in for a runtime-saveable registry entry under build B's obfuscated name R0.f_2 (a = key, b = save on
// dispose, c = the registry whose b() gives the values to keep), as CleanupHandle's merged else branch reads it.
package R0

class f_2(@JvmField val a: Any?, @JvmField val b: Boolean, @JvmField val c: Registry) {
    fun interface Registry {
        fun b(): List<Any?>
    }
}
