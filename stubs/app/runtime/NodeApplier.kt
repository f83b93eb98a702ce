// Stand-in alias for the Compose runtime's Applier under an invented readable name (app.runtime.NodeApplier).
package app.runtime

typealias NodeApplier = androidx.compose.runtime.Applier<*>
