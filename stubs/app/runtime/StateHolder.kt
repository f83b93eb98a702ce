// Stand-in alias for the Compose runtime's MutableState of a flag under an invented readable name
// (app.runtime.StateHolder).
package app.runtime

typealias StateHolder = androidx.compose.runtime.MutableState<Boolean>
