// Stand-in for the Compose runtime's Composer under an invented readable name (app.runtime.UiComposer);
// androidx.compose.runtime.ComposerBridge implements it.
package app.runtime

interface UiComposer
