// Stand-in alias for Compose foundation's selectableGroup semantics block under build A's obfuscated name (a_2.c).
package u0

/**
 * c is only a string here, whereas Compose's selectableGroup is a semantics modifier.
 */
object a_2 {
    @JvmField val c: Any = "selectableGroup"
}
