/*
 * Click action that opens an app by package: it resolves the name from the target's shortcut,
 * launches that app if it is installed, and otherwise shows a GoogleRedirectDialog for it; it
 * always returns Unit.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import app.packages.PackageUtils;

import kotlin.Unit;

public final class LaunchAppAction implements Function0 {
    public final Activity activity;
    public final Context context;
    public final AppInfo target;

    public LaunchAppAction(AppInfo appInfo, Activity activity, Context context) {
        this.context = context;
        this.activity = activity;
        this.target = appInfo;
    }

    @Override
    public final Object invoke() {
        String packageName = PackageUtils.resolvePackageName(this.target.getAppShortCut());
        if (PackageUtils.isInstalled(this.context, packageName)) {
            Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                // NEW_TASK lets the launch start its own task, and NO_HISTORY keeps the launched
                // activity out of the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            } else {
                // No launcher entry: open the store page instead
                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName + "&referrer=utm_source%3DSA%26utm_campaign%3DCompass"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // Request code 190 is what the activity's onActivityResult receives for this
                // launch; any exception from starting, such as no app handling the intent, is
                // printed and swallowed.
                this.activity.startActivityForResult(intent, 190);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            new GoogleRedirectDialog(this.context, this.activity, packageName).show();
        }
        return Unit.INSTANCE;
    }
}
