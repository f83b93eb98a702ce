/*
 * Gathers unrelated helpers in one class whose integer kind, set by each constructor, says which
 * variant an instance is. Most interface overrides return an empty list, null or nothing. The
 * camera profile methods pass straight to CamcorderProfile, and apply unwraps a zzlk through zzh.
 * The companion holds shared helpers: a path-name filter, a migration runner that drains collected
 * cleanups, a validated-network check that requestReview runs before asking for an in-app review,
 * a one-shot delayed post gated by PromptState.enabled, and a lazily built shared float table.
 * RatingPrompt ties a HappyClickTimer to Compose state so that the rating dialog appears once the
 * timer raises the flag.
 */
package app.support

import com.briletia.compass.offline.direction.R
import app.ads.AdLoadListener
import app.core.DelayedRunnable
import app.core.PreferenceStore
import app.core.PromptState
import app.core.HappyClickTimer
import app.dialogs.RatingDialog
import app.settings.DialogCloseClickListener
import app.ui.FlagSetters
import app.ui.ScreenCallbacks
import android.app.Activity
import android.content.Context
import android.media.CamcorderProfile
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Size
import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.camera.video.internal.encoder.EncodeException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.play.core.review.ReviewManagerFactory
import org.json.JSONObject
import S.g_2
import S.t_2
import java.util.Locale
import java.util.concurrent.TimeUnit

// kind selects which variant this instance stands for
class AppSupport(val kind: Int) : t_2, X.k_2, X2.a_2, androidx.customview.widget.c_2,
    androidx.customview.widget.d_2, b1.S_2, Transformer<Any?, Any?>, u.e_2 {

    /**
     * Builds a new empty list on each call, so a caller can fill it without affecting the result
     * of any other call.
     */
    override fun a(info: B.x_2): ArrayList<Any?> {
        return ArrayList()
    }

    /**
     * The cast is unchecked, so a null argument or one that is not k2.g_2 throws instead of
     * returning false.
     */
    fun isEnabledFlag(t: Any?): Boolean {
        return (t as k2.g_2).d
    }

    /**
     * Reads six pricing fields with the opt getters, which return defaults for missing keys
     * instead of throwing. The values are discarded, and the instance gets kind 18.
     */
    constructor(json: JSONObject) : this(18) {
        json.optString("billingPeriod")
        json.optString("priceCurrencyCode")
        json.optString("formattedPrice")
        json.optLong("priceAmountMicros")
        json.optInt("recurrenceMode")
        json.optInt("billingCycleCount")
    }

    /**
     * Both arguments are ignored, and the instance gets kind 27.
     */
    constructor(first: Int, second: Int) : this(27)

    companion object {
        // Takes the last segment of the path and rejects names ending in ".class"
        fun isNotClassPath(path: R4.x_2): Boolean {
            var bytes = path.c
            var index = R4.j.k(bytes, S4.c_2.a)
            if (index == -1) {
                index = R4.j.k(bytes, S4.c_2.b)
            }
            if (index != -1) {
                // Keeps only the bytes after the found position, so the suffix test below sees
                // just the final name.
                bytes = R4.j.o(bytes, index + 1, 0, 2)
            } else if (path.g() != null && bytes.d() == 2) {
                bytes = R4.j.g
            }
            // The comparison ignores case, so a name ending in ".CLASS" is rejected as well.
            return !bytes.q().endsWith(".class", true)
        }

        // Runs the migrations, then every collected cleanup; the first failure is rethrown with later ones suppressed
        suspend fun runMigrations(list: List<*>, api: t2.y_2) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // cleanUps is handed to the work run through api.a and holds whatever it collected. If
            // api.a throws, that exception propagates and no cleanup runs.
            api.a(t2.f_2(list, cleanUps, null))
            var failure: Throwable? = null
            // A failing cleanup does not stop the loop. For example, if three cleanups fail, the
            // first exception is thrown and carries the other two as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        fun hasInternetCapability(context: Context): Boolean {
            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Only a validated network counts, so a connected network without verified access
                // yields false. With no active network the capabilities are null, and the !!
                // throws into the catch, which also returns false.
                return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)!!.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        fun postOnceDelayed(delayMillis: Long): Boolean {
            // Only the first call while enabled is set returns true. Calls after that return
            // false until something sets enabled back.
            if (!PromptState.enabled) {
                return false
            }
            // The flag is cleared before posting, so a second call made while the delay is pending
            // returns false and posts nothing.
            PromptState.enabled = false
            PromptState.handler.postDelayed(DelayedRunnable(0), delayMillis)
            return true
        }

        fun updateLaunchCounter(context: Context) = app.support.updateLaunchCounter(context)

        fun currentTimeMicros(): Long {
            // Derived from System.nanoTime, so the value only measures elapsed time and is not
            // wall-clock time. For example, 2,500,999 ns becomes 2,500 µs, with the fraction
            // truncated.
            return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
        }

        // Creates the shared 91-entry table on first use
        fun getSharedFloats(): FloatArray {
            // The table lives in the static field j0.t_2.s, so later calls return the same array
            // and a write by one caller is seen by all.
            var sharedFloats = j0.t_2.s
            if (sharedFloats == null) {
                sharedFloats = FloatArray(91)
                j0.t_2.s = sharedFloats
            }
            return sharedFloats
        }

        fun showAlertDialog(context: Context) {
            val title = context.getString(R.string.getting_started)
            val message = context.getString(R.string.getting_started_msg)
            // The wrapper styles the dialog with ActivityDialogTheme instead of the context's own
            // theme. Because the dialog is cancelable, it can also be dismissed without pressing
            // the button.
            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.ActivityDialogTheme))
            builder.setTitle(title)
            builder.setCancelable(true)
            builder.setMessage(message)
            builder.setPositiveButton(context.getString(R.string.got_it), DialogCloseClickListener(1))
            builder.create().show()
        }

        fun requestReview(parentContext: Context?, activity: Activity) {
            // The checks short-circuit in order: a non-null context, then a validated network,
            // then PreferenceStore.isReviewDue. The review flow is requested only when all three
            // pass.
            if (parentContext != null && hasInternetCapability(parentContext) && PreferenceStore.isReviewDue(parentContext)) {
                val reviewManager = ReviewManagerFactory.create(parentContext)
                // The request runs asynchronously, and its outcome goes to AdLoadListener kind 10,
                // which receives the manager, activity and context.
                reviewManager.requestReviewFlow().addOnCompleteListener(AdLoadListener(reviewManager, 10, activity, parentContext))
            }
        }
    }

    override fun d(end: Long, first: O1.k_2, second: O1.b_2): b1.J_2 {
        // Only end is used, and the first and second arguments are ignored.
        return b1.H_2(G.i_2.h(0L, end))
    }

    override fun f(exception: EncodeException) {
        // No operation.
    }

    override fun k(size: Size, info: B.x_2): U.a_2? {
        return null
    }

    override fun e(g: g_2, info: B.x_2): U.a_2? {
        return null
    }

    override fun c(configuration: I0.U_2): X2.b_2 {
        val flag = configuration.a
        // The nullable casts let fields c, b and d be null without throwing. They reach Y2.e_2 in
        // the order context, name, callback, flag.
        val name = configuration.c as String?
        val context = configuration.b as Context?
        val callback = configuration.d as B0.l_2?
        return Y2.e_2(context, name, callback, flag)
    }

    fun onActivityAttached(activity: Activity?) {
    }

    // PromptState.appSupport.applyLocale(context): the companion's split-out applyLocale on an instance.
    fun applyLocale(context: Context) = app.support.applyLocale(context)

    override fun s(p0: X.g_2) {
    }

    fun getDataCode(t: Any?): Int {
        return (t as k2.g_2).c
    }

    /**
     * This lookup and the two that follow return null for any input.
     */
    fun getSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    fun getDefaultSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    fun getSparseArraysFor(activity: Activity?): Array<SparseIntArray>? {
        return null
    }

    override fun i(result: B0.r_2) {
    }

    override fun j() {
    }

    override fun apply(input: Any?): Any? {
        // The cast is unchecked, so any input that is not a zzlk throws ClassCastException.
        return (input as zzlk).zzh()
    }

    /**
     * Passes straight to CamcorderProfile.get. g below lets a caller test hasProfile first for the
     * same camera and quality.
     */
    override fun b(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun g(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    // Shows the rating dialog once the review timer raises the flag
    @Composable
    fun RatingPrompt(context: Context, activity: Activity?) {
        // remember keeps the flag across recompositions. The timer is rebuilt on each one.
        val showDialog = remember { mutableStateOf(false) }
        // The !! makes the call throw when activity is null.
        val timer = HappyClickTimer(context, activity!!, showDialog)
        // Keyed on Unit, the effect starts once on entering composition and is disposed on
        // leaving. Timers built on later recompositions are not passed to it.
        // ScreenCallbacks kind 5 starts the timer and returns TimerDisposableResult(timer).
        DisposableEffect(Unit) { ScreenCallbacks(timer, 5)(this) as DisposableEffectResult }
        // Reading showDialog.value subscribes this composable, so when the timer sets the flag to
        // true it recomposes and shows the dialog. FlagSetters kind 9 receives the same state
        // object.
        if (showDialog.value) {
            RatingDialog(FlagSetters(showDialog, 9))
        }
    }

    override fun toString(): String {
        // Only kind 16 has its own name. For example, kind 18 from the JSON constructor falls
        // through to the default toString.
        return when (kind) {
            16 -> "RectangleShape"
            else -> super.toString()
        }
    }
}
