// Stand-in alias for the Compose runtime's MutableState under an invented name inside build B's obfuscated I0
// package (I0.MutableState).
package I0

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
