// Stand-in alias for the Compose runtime's DisposableEffectScope under an invented name (runtime.DisposableEffectScope).
package runtime

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
