// Stand-in alias for the Compose runtime's DisposableEffectResult under an invented readable name
// (runtime.DisposableHandle): what a DisposableEffect's block returns; dispose runs when the effect leaves.
package runtime;

public interface DisposableHandle extends androidx.compose.runtime.DisposableEffectResult {
}
