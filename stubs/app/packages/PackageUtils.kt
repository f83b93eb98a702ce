// Stand-in for build B's package helper (app.packages.PackageUtils, missing from the recovery): hands on to
// ads.PromoApps, which holds the app's promoted apps by code and the installed check.
package app.packages

import android.content.Context
import ads.PromoApps

object PackageUtils {
    fun resolvePackageName(code: String): String = PromoApps.appsByCode[code]?.adPackageName ?: code
    fun isPackageInstalled(context: Context, packageName: String): Boolean = PromoApps.isPackageInstalled(context, packageName)
}
