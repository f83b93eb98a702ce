// Stand-in for build B's package helper (app.packages.PackageUtils, missing from the recovery): hands on to
// ads.PromoApps, which holds the app's promoted apps by code and the installed check (isInstalled is the name
// LaunchAppAction calls it by).
package app.packages

import android.content.Context
import ads.PromoApps

object PackageUtils {
    @JvmStatic fun resolvePackageName(code: String): String = PromoApps.appsByCode[code]?.adPackageName ?: code
    @JvmStatic fun isPackageInstalled(context: Context, packageName: String): Boolean = PromoApps.isPackageInstalled(context, packageName)
    @JvmStatic fun isInstalled(context: Context, packageName: String): Boolean = isPackageInstalled(context, packageName)
}
