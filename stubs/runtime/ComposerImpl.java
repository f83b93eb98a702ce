// Stand-in alias for the Compose runtime's ComposerImpl under an invented readable name (runtime.ComposerImpl): the
// real Composer's members plus startGroup/endGroup(false) (startReplaceGroup/endReplaceGroup) that the app's Java
// lambda classes call; androidx.compose.runtime.ComposerBridge implements it on the real composer.
package runtime;

public interface ComposerImpl extends Composer, androidx.compose.runtime.Composer {
    void startGroup(int key);
    void endGroup(boolean isNode);
}
