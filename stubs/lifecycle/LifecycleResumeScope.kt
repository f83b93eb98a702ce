// Stand-in alias for lifecycle-runtime-compose's LifecycleResumePauseEffectScope under an invented name (lifecycle.LifecycleResumeScope).
package lifecycle

typealias LifecycleResumeScope = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
