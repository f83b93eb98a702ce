// Stand-in for the invented names runtime.MutableState and runtime.StateHolder: Compose runtime's MutableState.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
