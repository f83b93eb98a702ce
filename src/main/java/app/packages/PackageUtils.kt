/*
 * Maps promo codes to package names and checks installation through PromoApps. An unknown code
 * falls back to itself: a code missing from appsByCode resolves to that same string. isInstalled
 * and isPackageInstalled always give the same answer.
 */
package app.packages

import android.content.Context
import ads.PromoApps

/**
 * The package helper the promo cards call: hands on to ads.PromoApps, which holds the app's promoted apps by code
 * and the installed check (isInstalled is the name LaunchAppAction calls it by).
 */
object PackageUtils {
    @JvmStatic fun resolvePackageName(code: String): String = PromoApps.appsByCode[code]?.adPackageName ?: code
    @JvmStatic fun isPackageInstalled(context: Context, packageName: String): Boolean = PromoApps.isPackageInstalled(context, packageName)
    @JvmStatic fun isInstalled(context: Context, packageName: String): Boolean = isPackageInstalled(context, packageName)
}
