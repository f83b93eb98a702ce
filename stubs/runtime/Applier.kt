// Stand-in alias for the Compose runtime's Applier under an invented readable name (runtime.Applier).
package runtime

typealias Applier<N> = androidx.compose.runtime.Applier<N>
