// Stand-in for the Compose runtime's ComposerImpl under an invented readable name (app.runtime.UiComposerImpl): the
// real Composer's members plus skipping(), startGroup/endGroup(false) (startReplaceGroup/endReplaceGroup),
// endGroup(true) (endNode) and currentLocalMap(); androidx.compose.runtime.ComposerBridge implements it.
package app.runtime;

public interface UiComposerImpl extends UiComposer, androidx.compose.runtime.Composer {
    boolean skipping();
    void startGroup(int key);
    void endGroup(boolean isNode);
    androidx.compose.runtime.CompositionLocalMap currentLocalMap();
}
