// Stand-in alias for lifecycle-runtime-compose's LifecycleResumePauseEffectScope under build B's obfuscated name.
package G2

typealias h_2 = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
