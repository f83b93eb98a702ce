// Stand-in aliases for Kotlin's function types under build B's obfuscated names: a_2 Function0, c_2 Function1,
// e_2 Function2 (interfaces over the Kotlin function types, so that the Java files can name them).
package j4

interface a_2 : () -> Any?
interface c_2 : (Any?) -> Any?
interface e_2 : (Any?, Any?) -> Any?
