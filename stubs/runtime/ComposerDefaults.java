// Stand-in alias for Composer.Companion.Empty under an invented readable name (runtime.ComposerDefaults.Empty, also
// spelt empty).
package runtime;

public final class ComposerDefaults {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = Empty;
}
