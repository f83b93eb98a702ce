// Stand-in for Play in-app update: AppUpdateOptions (the app subclasses it).
package com.google.android.play.core.appupdate;

public abstract class AppUpdateOptions {
    public abstract int appUpdateType();

    public abstract boolean allowAssetPackDeletion();
}
