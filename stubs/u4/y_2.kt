// Stand-in alias for kotlinx.coroutines' CoroutineScope under build B's obfuscated name (u4.y_2).
package u4

typealias y_2 = kotlinx.coroutines.CoroutineScope
