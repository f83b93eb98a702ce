// Stand-in alias for the Compose runtime's ComposerImpl under an invented readable name (runtime.ComposerImpl): the
// real Composer's members plus startGroup/endGroup(false) (startReplaceGroup/endReplaceGroup) that the app's Java
// lambda classes call, end(true) (endNode) and currentCompositionLocalMap() in function form that ScreenContent calls,
// skipping() in function form, compositeKeyHash (compoundKeyHash) and currentLocals() that SettingsComposable calls,
// and build A's obfuscated members (o_2) that DenyPermissionActivity calls on its ComposerImpl;
// androidx.compose.runtime.ComposerBridge implements it on the real composer.
package runtime;

public interface ComposerImpl extends Composer, androidx.compose.runtime.Composer, androidx.compose.runtime.o_2 {
    void startGroup(int key);
    void endGroup(boolean isNode);
    void end(boolean isNode);
    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap();
    boolean skipping();
    int getCompositeKeyHash();
    androidx.compose.runtime.CompositionLocalMap currentLocals();
}
