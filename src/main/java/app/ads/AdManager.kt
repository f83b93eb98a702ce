/*
 * Packs several unrelated roles into one object. The untyped state field holds whatever the
 * constructor or caller gave it: a future list, a TextMatcher, a label, an InterstitialAd, a
 * ScrollingLogic, a Transport or a completer. Each method casts state to the type it needs, so a
 * method works only on an instance built for that role. For interstitials, preloadAd checks
 * ad-free status, a cached ad, AdPolicy and any pending request before it asks for consent and
 * calls loadAd, and showAd then uses the cached ad.
 */
package app.ads

import android.app.Activity
import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import ads.AdDismissCallback
import ads.InterstitialLoadCallback
import ads.PromoApps
import app.ads2.ConsentManager
import app.camera.CombinedCaptureCallback
import app.camera.RequestListener
import app.core.PreferenceStore
import app.core.PromptState
import app.dispatch.MappingFunction
import app.futures.FutureUtils
import app.futures.ReadyFuture
import app.futures.ResultCallback
import app.nestedscroll.ScrollConnection
import app.policy.AdPolicy
import app.scroll.ScrollingLogic
import app.task.DispatchTask
import app.task.ResultMapper
import app.text.TextMatcher
import app.units.VelocityValue
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import com.google.common.util.concurrent.ListenableFuture
import density.PackageUtils
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.TimeoutException

class AdManager : ResultCallback, ScrollConnection {

    /**
     * Its meaning changes per role: it turns on capture monitoring, strips nulls in onSuccess,
     * gives the fallback answer in matchesAt, marks a pending ad load for preloadAd, and marks a
     * failed initialization in logEvent.
     */
    @JvmField
    var requested: Boolean = false

    @JvmField
    var state: Any? = null

    companion object {
        @JvmField
        var instance: AdManager? = null

        @JvmField
        var enabled = true

        @JvmField
        var active = true

        @JvmField
        var shown = false
    }

    constructor()

    constructor(enabledFlag: Boolean) {
        // The list is synchronized so each add from monitorCallback is serialized, and awaitAll
        // and cancelAll copy it before walking it.
        state = Collections.synchronizedList(ArrayList<Any?>())
        requested = enabledFlag
    }

    constructor(matcher: TextMatcher, flag: Boolean) {
        this.state = matcher
        this.requested = flag
    }

    constructor(label: String, flag: Boolean) {
        this.requested = flag
        this.state = label
    }

    constructor(variant: Int)

    override fun delayFor(source: Int, offset: Long) = 0L

    /**
     * With requested set, it combines a new RequestListener with the caller's callback and stores
     * the listener's completion future so awaitAll and cancelAll can reach it. With requested
     * clear, the callback comes back unchanged.
     */
    fun monitorCallback(callback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        if (requested) {
            val listener = RequestListener(3)
            val completion = listener.completion as androidx.concurrent.futures.n_2
            (state as MutableList<Any?>).add(completion)
            Log.d("RequestMonitor", "RequestListener $listener monitoring ${this@AdManager}")
            completion.addListener(DispatchTask(this, 21, listener, completion), PackageUtils.directExecutor())
            return CombinedCaptureCallback(listOf(listener, callback))
        } else {
            return callback
        }
    }

    fun isRequested(): Boolean {
        return requested
    }

    fun awaitAll(): ListenableFuture<*> {
        val futures = state as MutableList<ListenableFuture<*>>
        // An empty list yields ReadyFuture.NULL_RESULT; otherwise a copy is combined, so futures
        // added later are left out.
        if (futures.isEmpty()) return ReadyFuture.NULL_RESULT
        return FutureUtils.detachCancellation(FutureUtils.transform(FutureUtils.combine(ArrayList(futures)), MappingFunction(ResultMapper(8), 17), PackageUtils.directExecutor()))
    }

    fun loadAd(activity: Activity) {
        // The flag is set before loading so a second preloadAd returns early while this request is
        // pending, and showAd clears it.
        requested = true
        InterstitialAd.load(
            activity,
            activity.resources.getString(2131886225),
            PromoApps.buildAdRequest(activity),
            InterstitialLoadCallback(this, activity)
        )
    }

    override fun computeDuration(consumed: Long, available: Long, source: Int): Long {
        // Only when no scroll is in progress: available becomes a direction-adjusted delta and is
        // dispatched, and the consumed delta is turned back into an offset. Every other case
        // returns 0.
        return if (requested) (state as ScrollingLogic).let {
            if (!it.scrollableState.isScrollInProgress()) {
                it.toOffset(it.applyDirection(it.scrollableState.dispatchDelta(it.applyDirection(it.toDelta(available)))))
            } else 0L
        } else 0L
    }

    fun matchesAt(i: Int, sequence: CharSequence?): Boolean {
        // An index equal to the length is accepted, but i = 5 with a three-character sequence
        // gives 3 - 5 < 0 and throws.
        if (sequence == null || i < 0 || sequence.length - i < 0) {
            throw IllegalArgumentException()
        }

        val matcher = this.state as TextMatcher?
        if (matcher == null) {
            return isRequested()
        }

        // Code 0 means true and code 1 false; any other code, like a missing matcher, falls back
        // to requested.
        return when (matcher.match(i, sequence)) {
            0 -> true
            1 -> false
            else -> isRequested()
        }
    }

    fun preloadAd(activity: Activity) {
        try {
            if (!PreferenceStore.instance.isAdFree(activity) && state as InterstitialAd? == null) {
                val policy = PromptState.INSTANCE
                if (AdPolicy.canShowAds(activity)) {
                    if (requested) return
                    // Inside with, this is the consent manager, so AdLoadListener gets it along
                    // with this AdManager. Loading also starts at once if consent already allows
                    // requests.
                    with(ConsentManager.factory.get(activity)) {
                        requestConsent(activity, AdLoadListener(this, 5, this@AdManager, activity))
                        if (consentInformation.canRequestAds()) loadAd(activity)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAd(activity: Activity, code: Int) {
        try {
            if (!PreferenceStore.instance.isAdFree(activity) && state as InterstitialAd? != null) {
                // Clearing the flag lets a later preloadAd fetch the next ad, and the dismiss
                // callback is attached before show.
                requested = false
                shown = true
                (state as InterstitialAd?)!!.fullScreenContentCallback = AdDismissCallback(this, code)
                (state as InterstitialAd?)!!.show(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelAll() {
        // It works on a copy, so the state list keeps its entries and futures added during the
        // loop are not cancelled.
        val futures = LinkedList(state as MutableList<ListenableFuture<*>>)
        while (!futures.isEmpty()) {
            val future = futures.poll()
            Objects.requireNonNull(future)
            future.cancel(true)
        }
    }

    fun logEvent(record: zzlk) {
        // Here requested marks a failed initialization, so nothing is sent, and any Throwable from
        // send is only logged.
        if (requested) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (state as Transport<zzlk?>).send(Event.ofData(record))
        } catch (e: Throwable) {
            zze.zzl("BillingLogger", "logging failed.")
        }
    }

    override suspend fun awaitDelay(available: Long) = VelocityValue(0L)

    override fun onFailure(e: Throwable) {
        // A timeout goes to d with the exception, and every other failure goes to b as an empty
        // list.
        val isTimeout = e is TimeoutException
        val completer = state as androidx.concurrent.futures.k_2
        if (isTimeout) {
            completer.d(e)
        } else {
            completer.b(Collections.emptyList<Any?>())
        }
    }

    override fun onSuccess(result: Any?) {
        val list = (result as List<*>)
        val copy = list.toMutableList()
        // In requested mode every null is removed, so [a, null, b] becomes [a, b], and the
        // caller's list stays untouched.
        if (requested) copy.removeAll(setOf(null as Any?))
        (state as androidx.concurrent.futures.k_2).b(copy)
    }

    /**
     * Flings with the full available velocity and reports available minus the packed value fling
     * returns; it reports zero when requested is false.
     */
    override suspend fun delayAndGet(consumed: Long, available: Long) =
        VelocityValue(if (requested) VelocityValue.minus(available, (state as ScrollingLogic).fling(available).packedValue) else 0L)
}
