/*
 * Constant app-update options with no state: update type 1 and no deletion of asset packs.
 */
package app.ui;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class ImmediateUpdateOptions extends AppUpdateOptions {
    @Override // com.google.android.play.core.appupdate.AppUpdateOptions
    public final int appUpdateType() {
        // In Play Core, 1 is AppUpdateType.IMMEDIATE.
        return 1;
    }

    @Override // com.google.android.play.core.appupdate.AppUpdateOptions
    public final boolean allowAssetPackDeletion() {
        return false;
    }
}
