// Stand-in alias for lifecycle-runtime-compose's LifecycleStartStopEffectScope under an invented name (lifecycle.LifecycleStartScope).
package lifecycle

typealias LifecycleStartScope = androidx.lifecycle.compose.LifecycleStartStopEffectScope
