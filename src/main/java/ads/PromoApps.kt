/*
 * Chooses which of the app's own promoted apps to show, launches it or opens its store listing,
 * and builds AdMob requests. pickPromoApp rotates through a comma-separated list of codes by
 * launch count, resolves the code through appsByCode and caches the result in currentApp, so every
 * later call returns that same entry. openAppStore launches an installed app directly and
 * otherwise walks a chain of store intents, each tried only when the one before it fails.
 * buildAdRequest reads the consent and currency preferences to decide which network extras to add.
 */
package ads

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.net.toUri
import app.ads2.ConsentManager
import app.core.PreferenceStore
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object PromoApps {

    fun pickPromoApp(context: Context): LocalAppData {
        // The choice is made once: after currentApp is set, the preferences and the launch count
        // are not read again.
        if (currentApp == null) {
            val pref = PreferenceStore.instance
            pref.ensurePreferences(context)
            // A stored NATIVEADSLIST replaces the built-in rotation list, and both paths give the
            // same list when it is absent.
            val creativeCode = if (pref.preferences!!.contains("NATIVEADSLIST"))
                pref.preferences!!.getString("NATIVEADSLIST", "ac,cal,fl,mg,al,fa,st,sw,mi")
            else "ac,cal,fl,mg,al,fa,st,sw,mi"

            // Only the whole string is trimmed, so an entry with spaces around it, such as " cal",
            // misses appsByCode and falls back to defaultApp.
            val codes = creativeCode
                ?.trim()!!
                .split(",")

            val appCode = if (codes.isNotEmpty()) {
                // Launch counts map to positions 1..size and then shift to 0-based. With the nine
                // default codes, count 10 gives 10 % 9 = 1, index 0, "ac"; count 9 gives 0, which
                // becomes 9, index 8, "mi". Successive launches therefore walk the list in order.
                val index = (pref.getLaunchCount(context) % codes.size).let {
                    if (it == 0) codes.size else it
                } - 1
                codes[index]
            // The stored default code, which SettingsAction kind 1 returns (pref NATIVEADSDFULT, default "ac").
            } else pref.preferences!!.getString("NATIVEADSDFULT", "ac")!!

            // Unknown or empty codes resolve to defaultApp, so the cached value is never null.
            currentApp = appsByCode[appCode] ?: defaultApp
        }
        return currentApp!!
    }


    /**
     * Returns true only for an exact package-name match among the installed applications. Any
     * exception while listing is printed and reported as not installed.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        try {
            for (applicationInfo in context.packageManager.getInstalledApplications(/* flags= */ PackageManager.GET_META_DATA)) {
                if (applicationInfo.packageName == packageName) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    fun openAppStore(
        activity: Activity,
        type: Int,
        packageName: String
    ) {

        // Type 1 tags the referrer as Banner, 2 as Native and anything else with an empty tag; the
        // tag is appended to "SA" in utm_source.
        val referrer: String = when (type) {
            1 -> "Banner"
            2 -> "Native"
            else -> ""
        }

        // An installed app is launched directly, and the code falls through to the store only when
        // that launch cannot start.
        if (isPackageInstalled(activity, packageName)
        ) {
            var inlineLaunchIntent: Intent? =
                activity.packageManager.getLaunchIntentForPackage(packageName)
            if (inlineLaunchIntent != null) {
                // NO_HISTORY keeps the launched activity out of the history stack once the user
                // leaves it.
                inlineLaunchIntent.flags = (Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                // With no launch intent, the installed app's market listing opens instead. Example
                // for type 2: the referrer decodes to utm_source=SANative&utm_campaign=Compass.
                inlineLaunchIntent = Intent(
                    Intent.ACTION_VIEW, "market://details?id=$packageName&referrer=utm_source%3DSA$referrer%26utm_campaign%3DCompass".toUri()
                )
                inlineLaunchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                // Request code 190 is what the activity receives back for this launch. Success
                // returns here, while a failure is printed and falls through to the store chain.
                activity.startActivityForResult(inlineLaunchIntent, 190)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Derive secondary referrer tag once from the integer code
        val referrerPlayStore = when (type) {
            1 -> "Banner"
            2 -> "Native"
            else -> ""
        }

        // Try to open the store via market:// scheme
        try {
            // Only ActivityNotFoundException is caught around this first store attempt, so any
            // other exception from it propagates to the caller.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ("market://details?id=$packageName&referrer=utm_source%3DSA$referrerPlayStore%26utm_campaign%3DCompass").toUri()
                )
            )
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            try {
                // Store app absent; open in browser via https scheme
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        ("https://play.google.com/store/apps/details?id=$packageName&referrer=utm_source%3DSA$referrerPlayStore%26utm_campaign%3DCompass").toUri()
                    )
                )
            } catch (fallbackEx: Exception) {
                fallbackEx.printStackTrace()
                // The last attempt drops the referrer and adds NEW_TASK. If it also fails, the
                // error is only printed and nothing opens.
                try {
                    // Last resort: plain VIEW intent with no extras
                    val plainIntent = Intent(Intent.ACTION_VIEW).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    }
                    activity.startActivity(plainIntent)
                } catch (finalEx: Exception) {
                    finalEx.printStackTrace()
                }
            }
        }
    }

    /**
     * Entry for code "ac". It is public because pickPromoApp falls back to it for any code missing
     * from appsByCode.
     */
    val defaultApp = LocalAppData(
        adCode = "ac",
        adName = "Alarm Clock",
        adPackageName = "com.example.apps.alarm.clock.smart.sleep.timer.music",
        appIcon = R.drawable.alarm,
        appName = R.string.alarm_welcome_txt,
        appDescription = R.string.alarm_desc,
        appSmallBanner = R.drawable.newad_banner,
        appBigBanner = R.drawable.top_bg,
    )
    private val sleepTimer = LocalAppData(
        adCode = "st",
        adName = "Sleep Timer",
        adPackageName = "com.example.apps.sleep.timer.off.music.relax",
        appIcon = R.drawable.sleep,
        appName = R.string.sleep_welcome_txt,
        appDescription = R.string.sleep_desc,
        appSmallBanner = R.drawable.sl_top,
        appBigBanner = R.drawable.sl_top_bg,
    )
    private val flashAlerts = LocalAppData(
        adCode = "fa",
        adName = "Flash Alerts",
        adPackageName = "com.example.apps.Flash.Alerts.LED.Call.SMS.Flashlight",
        appIcon = R.drawable.flash_alerts,
        appName = R.string.fa_welcome_txt,
        appDescription = R.string.fa_desc,
        appSmallBanner = R.drawable.fa_top,
        appBigBanner = R.drawable.fa_top_bg,
    )
    private val flashlight = LocalAppData(
        adCode = "fl",
        adName = "Flashlight",
        adPackageName = "com.example.apps.flashlight",
        appIcon = R.drawable.fl_logo,
        appName = R.string.fl_welcome_txt,
        appDescription = R.string.fl_desc,
        appSmallBanner = R.drawable.fl_top,
        appBigBanner = R.drawable.fl_top_bg,
    )

    private val magnifyingGlass = LocalAppData(
        adCode = "mg",
        adName = "Magnifying Glass",
        adPackageName = "com.example.apps.magnifyingglass",
        appIcon = R.drawable.mg_logo,
        appName = R.string.mg_welcome_txt,
        appDescription = R.string.mg_desc,
        appSmallBanner = R.drawable.mg_top,
        appBigBanner = R.drawable.mg_top_bg,
    )
    private val mirror = LocalAppData(
        adCode = "mi",
        adName = "Mirror",
        adPackageName = "com.example.apps.mirror",
        appIcon = R.drawable.mi_logo,
        appName = R.string.mi_welcome_txt,
        appDescription = R.string.mi_desc,
        appSmallBanner = R.drawable.mi_top,
        appBigBanner = R.drawable.mi_top_bg,
    )
    private val appLock = LocalAppData(
        adCode = "al",
        adName = "App Lock",
        adPackageName = "com.example.apps.applock.protect.lock.app",
        appIcon = R.drawable.al_logo,
        appName = R.string.al_welcome_txt,
        appDescription = R.string.al_desc,
        appSmallBanner = R.drawable.al_top,
        appBigBanner = R.drawable.al_top_bg,
    )
    private val calculator = LocalAppData(
        adCode = "cal",
        adName = "Calculator",
        adPackageName = "com.example.apps.calculator.free.app",
        appIcon = R.drawable.cal_logo,
        appName = R.string.cal_welcome_txt,
        appDescription = R.string.cal_desc,
        appSmallBanner = R.drawable.cal_top,
        appBigBanner = R.drawable.cal_top_bg,
    )
    private val stopwatch = LocalAppData(
        adCode = "sw",
        adName = "Stopwatch",
        adPackageName = "com.example.apps.timer.multiple.alarm.stopwatch",
        appIcon = R.drawable.sw_logo,
        appName = R.string.sw_welcome_txt,
        appDescription = R.string.sw_desc,
        appSmallBanner = R.drawable.sw_top,
        appBigBanner = R.drawable.sw_top_bg,
    )
    private val qrScanner = LocalAppData(
        adCode = "qr",
        adName = "QR Scanner and Generator",
        adPackageName = "com.example.apps.qr.barcode.scanner.reader.generator",
        appIcon = R.drawable.qr_logo,
        appName = R.string.qr_welcome_txt,
        appDescription = R.string.qr_desc,
        appSmallBanner = R.drawable.qr_top,
        appBigBanner = R.drawable.qr_top_bg,
    )
    private val duplicateRemover = LocalAppData(
        adCode = "dfr",
        adName = "Duplicate Remover",
        adPackageName = "com.example.apps.duplicate.similar.files.photo.finder.cleaner",
        appIcon = R.drawable.dp_logo,
        appName = R.string.dp_welcome_txt,
        appDescription = R.string.dp_desc,
        appSmallBanner = R.drawable.dp_top,
        appBigBanner = R.drawable.dp_top_bg,
    )

    /**
     * Keys are the codes used in NATIVEADSLIST. "cal" and "cl" both resolve to calculator. "qr"
     * and "dfr" are not in the built-in rotation, so they appear only when a stored list names
     * them.
     */
    val appsByCode = mapOf(
        "ac" to defaultApp,
        "st" to sleepTimer,
        "fa" to flashAlerts,
        "fl" to flashlight,
        "mg" to magnifyingGlass,
        "mi" to mirror,
        "al" to appLock,
        "cal" to calculator,
        "cl" to calculator,
        "sw" to stopwatch,
        "qr" to qrScanner,
        "dfr" to duplicateRemover
    )

    /**
     * Written only by pickPromoApp; setting it to null makes the next call choose again.
     */
    var currentApp: LocalAppData? = null
    var previousApp: LocalAppData? = null

    /**
     * Builds a plain request when ConsentManager.disabled is set or getTermsAndPrivacy returns true;
     * otherwise it adds AdMob network extras.
     */
    fun buildAdRequest(context: Context): AdRequest {
        val pref = PreferenceStore.instance

        // getTermsAndPrivacy(...).not().not() is the value itself, so a true preference or a
        // disabled ConsentManager gives a request without extras.
        return if (ConsentManager.disabled || pref.getTermsAndPrivacy(context).not().not()) {
            AdRequest.Builder().build()
        } else {
            val bundle = Bundle()
            // ensurePreferences runs before preferences is dereferenced with !!, as it does in
            // pickPromoApp.
            pref.ensurePreferences(context)
            // Without a stored currency the code is "INR", which sends npa.
            // The stored currency code (the CURRENCY_VALUE preference).
            val currCode = if (pref.preferences!!.contains("CURRENCY_VALUE")) pref.preferences!!.getString("CURRENCY_VALUE", "INR")!! else "INR"
            // A substring test: "USD", or any code containing "US", sets rdp to 1, while "EUR" or
            // the default "INR" sets npa to 1. Exactly one of the two keys is added.
            if (currCode.contains("US")) {
                bundle.putInt("rdp", 1)
            } else {
                bundle.putInt("npa", 1)
            }
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
                .build()
        }
    }

}
