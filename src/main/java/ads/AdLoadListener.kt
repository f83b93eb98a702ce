/*
 * Receives ad load results for one of three controllers and updates that controller's state. The
 * kind passed at construction picks both the type target is cast to and the log, Crashlytics and
 * Analytics names: 0 is banner, 1 is big native, and any other value is small native. On failure,
 * each branch records the error, counts the attempt down by one and passes false to the
 * controller's isAdLoading. Only a banner failure schedules a retry. On success, each branch
 * passes 3 back to remainingAttempts and sends the response id and mediation adapter to
 * Crashlytics when they are present.
 */
package ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

// kind: 0 = banner, 1 = big native ad, any other value = small native ad
class AdLoadListener(private val target: Any, private val context: Context, private val kind: Int) : AdListener() {

    /**
     * Lets BannerAdController attach a listener with kind fixed at 0, so the banner branches run
     * and target is cast to BannerAdController.
     */
    constructor(context: Context, controller: BannerAdController) : this(controller, context, 0)

    /**
     * Every branch sends the same domain, code and message bundle to Analytics; only the event and
     * log names differ. The cast of target must match kind, or it throws ClassCastException.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> {
                super.onAdFailedToLoad(loadAdError)

                Log.e("Check10", "initializeMobileAds: 2")
                Log.e("AdCheck", "onAdFailedToLoad loadAdError:- $loadAdError")
                FirebaseCrashlytics.getInstance().log("admob_banner_failed")

                val bundle = Bundle()
                bundle.putString("domain", loadAdError.domain)
                bundle.putInt("code", loadAdError.code)
                bundle.putString("message", loadAdError.message)
                FirebaseAnalytics.getInstance(context).logEvent("bannerAd_failedInfo", bundle)

                val controller = target as BannerAdController
                // Reads the current count as a Number and passes it minus one. Starting from 3,
                // three failures in a row give 2, then 1, then 0.
                controller.remainingAttempts.j(null, (controller.remainingAttempts.getValue() as Number).toInt() - 1)
                // Passing false here matters because retry reloads only while isAdLoading reads
                // false and attempts are above zero.
                controller.isAdLoading.j(null, false)
                controller.isAdLoaded.j(null, false)

                // After 8000 ms on the main looper, retry runs and loads again only if attempts
                // remain above zero. After the third failure in a row, no further banner load
                // starts until a success passes 3 again.
                Handler(Looper.getMainLooper()).postDelayed({
                    controller.retry()
                }, 8000)
            }
            1 -> {
                super.onAdFailedToLoad(loadAdError)

                Log.e("AdCheck", "onAdFailedToLoad loadAdError:- $loadAdError")
                FirebaseCrashlytics.getInstance().log("admob_native_big_failed")

                val bundle = Bundle()
                bundle.putString("domain", loadAdError.domain)
                bundle.putInt("code", loadAdError.code)
                bundle.putString("message", loadAdError.message)
                FirebaseAnalytics.getInstance(context).logEvent("nativeBigAd_failedInfo", bundle)

                // This branch schedules no retry and passes nothing to an isAdLoaded flag, unlike
                // the banner branch.
                val controller = target as NativeBigAdController
                controller.remainingAttempts.j(null, (controller.remainingAttempts.getValue() as Number).toInt() - 1)
                controller.isAdLoading.j(null, false)
            }
            else -> {
                super.onAdFailedToLoad(loadAdError)

                Log.e("AdCheck", "onAdFailedToLoad loadAdError:- $loadAdError")
                FirebaseCrashlytics.getInstance().log("admob_native_small_failed")

                val bundle = Bundle()
                bundle.putString("domain", loadAdError.domain)
                bundle.putInt("code", loadAdError.code)
                bundle.putString("message", loadAdError.message)
                FirebaseAnalytics.getInstance(context).logEvent("nativeSmallAd_failedInfo", bundle)

                // Handles the failure the same way as the big native case, with the small native
                // names and controller type.
                val controller = target as NativeSmallAdController
                controller.remainingAttempts.j(null, (controller.remainingAttempts.getValue() as Number).toInt() - 1)
                controller.isAdLoading.j(null, false)
            }
        }
    }

    /**
     * On success, each branch passes 3 to remainingAttempts, which undoes earlier failures, and
     * false to isAdLoading. Only the banner branch also passes true to isAdLoaded.
     */
    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                Log.e("Check10", "initializeMobileAds: 3")

                val instance = FirebaseCrashlytics.getInstance()
                instance.log("admob_banner_loaded")

                val controller = target as BannerAdController
                // The ids come from the view the controller holds. With no view, no response info,
                // or a null or empty string, the matching Crashlytics key is not set.
                val value: BaseAdView? = controller.adView.getValue() as AdView?
                if (value != null) {
                    val responseInfo: ResponseInfo? = value.responseInfo
                    if (responseInfo != null) {
                        val responseId = responseInfo.responseId
                        if (!responseId.isNullOrEmpty()) {
                            instance.setCustomKey("bannerAd_responseId", responseId)
                        }

                        val mediationAdapterClassName = responseInfo.mediationAdapterClassName
                        if (!mediationAdapterClassName.isNullOrEmpty()) {
                            instance.setCustomKey("bannerAd_mediationAdapter", mediationAdapterClassName)
                        }
                    }
                }

                controller.remainingAttempts.j(null, 3)
                controller.isAdLoading.j(null, false)
                controller.isAdLoaded.j(null, true)
            }
            1 -> {
                super.onAdLoaded()

                val instance = FirebaseCrashlytics.getInstance()
                instance.log("admob_native_big_loaded")

                val controller = target as NativeBigAdController
                // The listener is not given the ad itself. If the controller holds no native ad
                // yet, no keys are set.
                val value = controller.nativeAd.getValue() as NativeAd?
                if (value != null) {
                    val responseInfo: ResponseInfo? = value.responseInfo
                    if (responseInfo != null) {
                        val responseId = responseInfo.responseId
                        if (!responseId.isNullOrEmpty()) {
                            instance.setCustomKey("nativeBigAd_responseId", responseId)
                        }

                        val mediationAdapterClassName = responseInfo.mediationAdapterClassName
                        if (!mediationAdapterClassName.isNullOrEmpty()) {
                            instance.setCustomKey("nativeBigAd_mediationAdapter", mediationAdapterClassName)
                        }
                    }
                }

                controller.remainingAttempts.j(null, 3)
                controller.isAdLoading.j(null, false)
            }
            else -> {
                super.onAdLoaded()

                val instance = FirebaseCrashlytics.getInstance()
                instance.log("admob_native_small_loaded")

                val controller = target as NativeSmallAdController
                val value = controller.nativeAd.getValue() as NativeAd?
                if (value != null) {
                    val responseInfo: ResponseInfo? = value.responseInfo
                    if (responseInfo != null) {
                        val responseId = responseInfo.responseId
                        if (!responseId.isNullOrEmpty()) {
                            instance.setCustomKey("nativeSmallAd_responseId", responseId)
                        }

                        val mediationAdapterClassName = responseInfo.mediationAdapterClassName
                        if (!mediationAdapterClassName.isNullOrEmpty()) {
                            instance.setCustomKey("nativeSmallAd_mediationAdapter", mediationAdapterClassName)
                        }
                    }
                }

                controller.remainingAttempts.j(null, 3)
                controller.isAdLoading.j(null, false)
            }
        }
    }
}
