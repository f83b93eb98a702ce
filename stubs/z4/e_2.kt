// Stand-in alias for kotlinx.coroutines' ContextScope under build B's obfuscated name (z4.e_2).
package z4

typealias e_2 = kotlinx.coroutines.CoroutineScope
