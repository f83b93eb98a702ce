// Stand-in for Composer.Empty under an invented readable name (app.runtime.ComposerDefaults.empty).
package app.runtime

object ComposerDefaults {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
