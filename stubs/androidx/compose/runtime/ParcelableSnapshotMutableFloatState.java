// Stand-in for the Compose runtime's Android ParcelableSnapshotMutableFloatState (what mutableFloatStateOf returns on
// Android): the runtime's SnapshotMutableFloatStateImpl; h() is build B's obfuscated name for floatValue.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableFloatState extends SnapshotMutableFloatStateImpl {
    public ParcelableSnapshotMutableFloatState(float value) {
        super(value);
    }

    public final float h() {
        return getFloatValue();
    }
}
