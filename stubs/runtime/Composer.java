// Stand-in alias for the Compose runtime's Composer under an invented readable name (runtime.Composer): the type the
// app's Java lambda classes take; androidx.compose.runtime.ComposerBridge implements it.
package runtime;

public interface Composer {
}
