/*
 * Runs one gated attempt to request a native ad, using the big-ad loader when branch is 1 and the
 * alternate loader otherwise. run casts the untyped constructor arguments, in order, to the ad
 * state, loading flag, remaining failure count, context, loader and activity, so a wrong type or
 * order throws ClassCastException. A request starts only when no ad is held, nothing is loading,
 * retries remain, the device has internet capability, and the loader is unmuted, idle and has a
 * positive adCount. It then marks the loader busy, starts consent gathering with an
 * AdLoadListener, and loads at once if consent already allows it.
 */
package app.nativeads

import app.ads.AdLoadListener
import app.ads2.ConsentManager
import app.support.AppSupport
import ads.NativeAdLoader
import ads.NativeAdLoaderAlt
import androidx.compose.runtime.MutableState
import android.app.Activity
import android.content.Context

/**
 * Runnable whose work is picked by [branch]: 1 loads the big native ad and any other value loads the small native
 * ad.
 */
class NativeAdLoadTask(
    private val target: Any,
    private val firstArg: Any,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val branch: Int,
) : Runnable {


    override fun run() {
        when (branch) {
            1 -> {
                val bigNativeAd = target as MutableState<*>
                val isAdLoading = firstArg as MutableState<Boolean>
                val remainingAdFailed = secondArg as MutableState<Int>
                val context = thirdArg as Context
                val nativeBigController = fourthArg as NativeAdLoader
                val activity = fifthArg as Activity
                // The ad state must be empty, the loading flag false and the remaining failure
                // count above zero, so a count of 0 skips the attempt.
                if (bigNativeAd.value == null && isAdLoading.value == false && remainingAdFailed.value > 0) {
                    if (AppSupport.hasInternetCapability(context) && nativeBigController.muted.value == false && !nativeBigController.isLoading && nativeBigController.adCount.value > 0) {
                        // Set before consent gathering, so a second run while consent is pending
                        // sees isLoading true and skips the request.
                        nativeBigController.isLoading = true
                        val consentManager = ConsentManager.getInstance(context)
                        consentManager.gatherConsent(activity, AdLoadListener(consentManager, 6, nativeBigController, context))
                        // Load right away when consent already allows requesting ads.
                        if (consentManager.consentInformation.canRequestAds()) {
                            nativeBigController.loadAd(context)
                            // Reset only on this immediate path; when consent cannot yet request
                            // ads, this method leaves isLoading true.
                            nativeBigController.isLoading = false
                        }
                    }
                }
            }
            else -> {
                // Same gate and order as the big-ad branch, but with NativeAdLoaderAlt and
                // listener code 7 instead of 6.
                val smallNativeAd = target as MutableState<*>
                val isAdLoading = firstArg as MutableState<Boolean>
                val remainingAdFailed = secondArg as MutableState<Int>
                val context = thirdArg as Context
                val nativeSmallController = fourthArg as NativeAdLoaderAlt
                val activity = fifthArg as Activity
                if (smallNativeAd.value == null && isAdLoading.value == false && remainingAdFailed.value > 0) {
                    if (AppSupport.hasInternetCapability(context) && nativeSmallController.muted.value == false && !nativeSmallController.isLoading && nativeSmallController.adCount.value > 0) {
                        nativeSmallController.isLoading = true
                        val consentManager = ConsentManager.getInstance(context)
                        consentManager.gatherConsent(activity, AdLoadListener(consentManager, 7, nativeSmallController, context))
                        if (consentManager.consentInformation.canRequestAds()) {
                            nativeSmallController.loadAd(context)
                            nativeSmallController.isLoading = false
                        }
                    }
                }
            }
        }
    }

}
