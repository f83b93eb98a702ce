package app.task

import F0.C1_2
import F0.F1_2
import F0.i1_2
import F0.w1_2
import I0.W0_2
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputConnection
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

/**
 * Abstract base over E1.e_2. The overrides l, m, q and r are all derived from the two abstract
 * lookups below, where -1 means there is no neighbour. enqueue also requires the concrete instance
 * to be an f3.k_2, because it casts this.
 */
abstract class CompassHelpers : E1.e_2 {

    fun enqueue(workRequest: androidx.work.p_2) {
        // The request is wrapped in a one-element list, so f3.e_2 always receives exactly one
        // request from this method.
        val requests: List<androidx.work.p_2> = Collections.singletonList(workRequest)
        // The cast throws ClassCastException unless the concrete subclass is also an f3.k_2. Its
        // j_2 field supplies the n3.f_2 that receives the runnable below.
        val workManager = this as f3.k_2
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val continuation = f3.e_2(workManager, requests)
        // When continuation.n is false, the work is handed over as an o3.d_2 runnable through f on
        // the j_2 object. When it is true, nothing runs; only the ids in continuation.l are
        // logged, joined with a comma and a space, under the tag f3.e_2.o.
        if (!continuation.n) {
            val enqueueRunnable = o3.d_2(continuation)
            (workManager.j_2 as n3.f_2).f(enqueueRunnable)
        } else {
            val logger = androidx.work.o_2.c()
            val message = L4.a_2.t("Already enqueued work ids (", TextUtils.join(", ", continuation.l), ")")
            logger.f(f3.e_2.o, message, *emptyArray<Throwable>())
        }
    }

    /**
     * Looks two steps forward: nextIndex(index) is returned only when that index has a successor
     * of its own. Example: nextIndex(4)=5 and nextIndex(5)=6 give 5. If nextIndex(5) is -1, the
     * result is -1 even though index 5 exists.
     */
    override fun l(index: Int): Int {
        val next = nextIndex(index)
        if (next == -1) {
            return -1
        }
        return if (nextIndex(next) == -1) -1 else next
    }

    /**
     * Mirror of l going backward: previousIndex(index) is returned only if it has a predecessor of
     * its own. Example: previousIndex(1)=0 with previousIndex(0)=-1 gives m(1)=-1.
     */
    override fun m(index: Int): Int {
        val previous = previousIndex(index)
        if (previous == -1) {
            return -1
        }
        return if (previousIndex(previous) == -1) -1 else previous
    }

    /**
     * q and r pass straight through to the one-step lookups, unlike l and m, which need two steps
     * to exist.
     */
    override fun q(index: Int): Int {
        return previousIndex(index)
    }

    override fun r(index: Int): Int {
        return nextIndex(index)
    }

    /**
     * Subclasses return the following index, or -1 when there is none. l and r treat -1 as the
     * only end marker, so no other negative value may be used for that.
     */
    abstract fun nextIndex(index: Int): Int

    /**
     * Subclasses return the preceding index, or -1 at the start. m and q rely on the same -1
     * convention.
     */
    abstract fun previousIndex(index: Int): Int

    companion object {

        /**
         * Shared threshold for every log helper in this companion: a message of level L is written
         * when logLevel <= L. The default 3 therefore lets debug (3), warning (5) and error (6)
         * through. Raising it to 6 leaves debug and warning to Log.isLoggable. It is a plain
         * mutable static, so one write changes the behaviour for all callers.
         */
        @JvmField
        var logLevel: Int = 3

        @JvmField
        var cachedVector: h1.e_2? = null

        /**
         * Debug-level (3) log with an attached throwable. The tag is shortened by truncateTag
         * first, so the same tag is used for the level check and for the write.
         */
        @JvmStatic
        fun logDebug(tag: String, message: String, throwable: Throwable) {
            val truncated = truncateTag(tag)
            if (isLogLevelEnabled(3, truncated)) {
                Log.d(truncated, message, throwable)
            }
        }

        /**
         * Error-level (6) log without a throwable. With the default logLevel of 3, the level check
         * always passes for this level.
         */
        @JvmStatic
        fun logError(tag: String, message: String) {
            val truncated = truncateTag(tag)
            if (isLogLevelEnabled(6, truncated)) {
                Log.e(truncated, message)
            }
        }

        /**
         * Error-level (6) log that also passes the throwable to Log.e. It uses the same tag
         * shortening and the same check as the other helpers.
         */
        @JvmStatic
        fun logError(tag: String, message: String, throwable: Throwable) {
            val truncated = truncateTag(tag)
            if (isLogLevelEnabled(6, truncated)) {
                Log.e(truncated, message, throwable)
            }
        }

        /**
         * Derives a packed constraint Long from the incoming constraints. The maximum width is
         * chosen from the wrap and overflow flags, adjusted using the intrinsic width, and capped
         * at 262142 unless it is unbounded. A height fitted by G.i_2.p is limited by the incoming
         * maximum height. The minimum width passed on is always 0.
         */
        @JvmStatic
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val unbounded = Int.MAX_VALUE
            var maxWidth: Int
            // The width stays unbounded (Int.MAX_VALUE) when neither softWrap nor
            // a.a_2.u(overflow, 2) holds, or when O1.a_2.d(constraints) is false. Only otherwise
            // is O1.a_2.h(constraints) used.
            if (!softWrap && !a.a_2.u(overflow, 2) || !O1.a_2.d(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = O1.a_2.h(constraints)
            }
            // When O1.a_2.j(constraints) differs from the chosen width, T4.b_2.t recomputes the
            // width from x0.S_2.n of the intrinsic width, with j(...) and the current width as its
            // other two arguments.
            if (O1.a_2.j(constraints) != maxWidth) {
                maxWidth = T4.b_2.t(x0.S_2.n(maxIntrinsicWidth), O1.a_2.j(constraints), maxWidth)
            }
            val maxHeight = O1.a_2.g(constraints)
            // Math.min(0, 262142) is always 0. That makes 0 both the minimum width passed on and
            // the fallback argument for G.i_2.p.
            val minWidth = Math.min(0, 262142)
            val width: Int
            // Example: a chosen width of 300000 becomes 262142. Int.MAX_VALUE stays unbounded, and
            // in that case G.i_2.p receives 0 instead of the width.
            if (maxWidth == Int.MAX_VALUE) {
                width = Int.MAX_VALUE
            } else {
                width = Math.min(maxWidth, 262142)
            }
            val fittedHeight = G.i_2.p(if (width == Int.MAX_VALUE) minWidth else width)
            // An unbounded incoming maximum height keeps the height unbounded instead of using
            // fittedHeight. Otherwise the smaller value wins: fittedHeight 500 with maxHeight 400
            // gives 400.
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(fittedHeight, maxHeight) else unbounded
            // Math.min(fittedHeight, 0) is 0 for any non-negative fitted height. Only a negative
            // result from G.i_2.p would change the third argument.
            return G.i_2.d(minWidth, width, Math.min(fittedHeight, 0), height)
        }

        /**
         * Maps the exact Java protocol names to E4.B_2 constants. Matching is case-sensitive and
         * on the whole string, so "tlsv1.2" or a name with a trailing space throws
         * IllegalArgumentException, just as any unknown name does.
         */
        @JvmStatic
        fun tlsVersionForJavaName(javaName: String): E4.B_2 {
            return when (javaName) {
                "TLSv1.1" -> E4.B_2.TLS_1_1
                "TLSv1.2" -> E4.B_2.TLS_1_2
                "TLSv1.3" -> E4.B_2.TLS_1_3
                "TLSv1" -> E4.B_2.TLS_1_0
                "SSLv3" -> E4.B_2.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        /**
         * Looks the column up by its plain name first. Only if Cursor.getColumnIndex returns a
         * negative index does it retry with the name in backticks, using getColumnIndexOrThrow,
         * which throws IllegalArgumentException when neither form exists. Example: for the name
         * id, the second lookup is for `id`.
         */
        @JvmStatic
        fun getColumnIndex(cursor: Cursor, name: String): Int {
            val columnIndex = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            return cursor.getColumnIndexOrThrow("`$name`")
        }

        /**
         * Returns the ActivityResult stored under key, or null. From API 34 the lookup goes
         * through j2.d_2.a with the class passed in. Below that, the raw getParcelable result is
         * kept only if it is an ActivityResult. A missing key therefore yields null, because
         * isInstance(null) is false, and so does a Parcelable of another type.
         */
        @JvmStatic
        fun getActivityResult(bundle: Bundle, key: String): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return j2.d_2.a(bundle, key, ActivityResult::class.java)
            }
            val resultClass = ActivityResult::class.java
            val parcelable: Parcelable? = bundle.getParcelable<Parcelable>(key)
            return if (!resultClass.isInstance(parcelable)) null else parcelable
        }

        /**
         * Computes the last value actually reached when stepping from start toward end. It
         * subtracts (positive step) or adds (negative step) the difference between the two ends'
         * non-negative remainders. Example: start 0, end 10, step 3 gives remainders 1 and 0,
         * difference 1, result 9. Start 10, end 0, step -3 gives 1. When the range is empty in the
         * step's direction, end is returned unchanged; a zero step throws.
         */
        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRemainder = end % step
                    // Kotlin's % keeps the sign of the dividend, so a negative remainder is
                    // shifted up by the step to land in the range 0 until step. For example, -7 %
                    // 3 is -1, which becomes 2.
                    val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = start % step
                    val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                // This branch is reached only for step <= 0, so step >= 0 here means exactly zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    // Negative steps use the same arithmetic on the positive magnitude. The roles
                    // of start and end are swapped, so the correction is added to end rather than
                    // subtracted.
                    val negatedStep = -step
                    val startRemainder = start % negatedStep
                    val startMod = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
                    val endRemainder = end % negatedStep
                    val difference = (startMod - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
                    last += if (difference < 0) difference + negatedStep else difference
                }
            }
            return last
        }

        /**
         * Packs the value, narrowed to Float, with the unit bits 4294967296L (1 shl 32). That set
         * bit 32 is what makes isUnspecified return false for the result. Example: spFromInt(30)
         * yields 0x1_41F00000, whose low half is the IEEE bit pattern of 30.0f.
         */
        @JvmStatic
        fun spFromDouble(value: Double): Long {
            return packTextUnit(4294967296L, value.toFloat())
        }

        /**
         * Uses the same packing as spFromDouble. Ints above 2^24 in magnitude can lose precision
         * in the conversion to Float before packing.
         */
        @JvmStatic
        fun spFromInt(value: Int): Long {
            return packTextUnit(4294967296L, value.toFloat())
        }

        /**
         * Returns the g value of the s0.Z_2 holder bound to the View read from the
         * AndroidCompositionLocals_androidKt.f local. Holders are kept in the shared map s0.Z_2.u,
         * so every caller that sees the same View gets the same holder.
         */
        @JvmStatic
        fun currentWindowInsets(composer: I0.n_2): s0.a_2 {
            val composerImpl = composer as I0.r_2
            val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
            val holders = s0.Z_2.u
            val holder: s0.Z_2
            // The map is read and filled inside synchronized(holders), so two callers cannot each
            // create a holder for the same View. The first holder stored is the one every later
            // caller reads.
            synchronized(holders) {
                var existing = holders.get(view)
                if (existing == null) {
                    existing = s0.Z_2(view)
                    holders.put(view, existing)
                }
                holder = existing as s0.Z_2
            }
            // The non-short-circuit or evaluates both i() calls every time. The p0.b_2 object is
            // rebuilt and stored with d0() when either call returns true or the slot still holds
            // the marker I0.m_2.a.
            val changed = composerImpl.i(holder) or composerImpl.i(view)
            var effect = composerImpl.I()
            if (changed || effect === I0.m_2.a) {
                effect = p0.b_2(4, holder, view)
                composerImpl.d0(effect)
            }
            I0.e_2.c(holder, effect as j4.c_2, composerImpl)
            return holder.g
        }

        /**
         * Tells whether dest lies in the given direction from source. Directions use the View
         * focus constants 17 (left), 33 (up), 66 (right) and 130 (down); any other value throws.
         * dest must reach further than source in that direction, and source must not already lie
         * beyond dest's far edge. Example for 66: source 0..100 and dest 150..250 give 0 < 150 and
         * 100 < 250, so true. Dest 50..100 fails, because 100 < 100 is false.
         */
        @JvmStatic
        fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
            return when (direction) {
                17 -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
                33 -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
                66 -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
                130 -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        /**
         * Runs the same level-3 check that logDebug makes, on the shortened tag, so a caller can
         * skip building a message that would not be written.
         */
        @JvmStatic
        fun isDebugEnabled(tag: String): Boolean {
            return isLogLevelEnabled(3, truncateTag(tag))
        }

        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            // Loads the feature definitions before the registry is read.
            e3.l_2.a
            // Only entries of e3.c_2.c are scanned, through an unmodifiable view cast to
            // Collection<e3.f_2>. Each entry is cast back to e3.c_2 so its a field can be compared
            // with featureName.
            val allFeatures = Collections.unmodifiableSet(e3.c_2.c) as Collection<e3.f_2>
            val matching = HashSet<e3.f_2>()
            for (feature in allFeatures) {
                if ((feature as e3.c_2).a == featureName) {
                    matching.add(feature)
                }
            }
            // An unknown name throws RuntimeException rather than returning false. Callers
            // therefore have to pass a name that exists in the registry.
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature $featureName")
            }
            // Several features may share one name, so a single match with a() or b() true is
            // enough to return true.
            for (feature in matching) {
                val apiFeature = feature as e3.c_2
                if (apiFeature.a() || apiFeature.b()) {
                    return true
                }
            }
            return false
        }

        /**
         * Passes when the shared logLevel is at or below the requested level. Otherwise it defers
         * to Log.isLoggable for that tag, so a tag enabled at system level still logs. Example:
         * logLevel 4 blocks level 3 unless Log.isLoggable(tag, 3) is true.
         */
        @JvmStatic
        fun isLogLevelEnabled(level: Int, tag: String): Boolean {
            return logLevel <= level || Log.isLoggable(tag, level)
        }

        /**
         * Tests only bits 32 to 39 of the packed value. packTextUnit puts the unit type in the
         * high half and the float bits in the low 32, so a value packed with unit type 0 counts as
         * unspecified whatever its number.
         */
        @JvmStatic
        fun isUnspecified(textUnit: Long): Boolean {
            return (textUnit and 0xff00000000L) == 0L
        }

        /**
         * Creates an r4.h_2 and stores in its f field the result of a.a_2.n, called with the block
         * and with the iterator passed twice. The iterator is returned with that field already
         * set.
         */
        @JvmStatic
        fun buildIterator(block: j4.e_2): r4.h_2 {
            val iterator = r4.h_2()
            iterator.f = a.a_2.n(iterator, block, iterator)
            return iterator
        }

        /**
         * Gap along the direction of travel between source's leading edge and dest's facing edge,
         * never negative. Example for 17: source.left 200 and dest.right 150 give 50. Rectangles
         * that overlap on that axis give 0 through Math.max.
         */
        @JvmStatic
        fun majorAxisDistanceRaw(direction: Int, source: Rect, dest: Rect): Int {
            val nearEdge: Int
            val farEdge: Int
            when (direction) {
                17 -> {
                    nearEdge = source.left
                    farEdge = dest.right
                }
                33 -> {
                    nearEdge = source.top
                    farEdge = dest.bottom
                }
                66 -> {
                    nearEdge = dest.left
                    farEdge = source.right
                }
                130 -> {
                    nearEdge = dest.top
                    farEdge = source.bottom
                }
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            return Math.max(0, nearEdge - farEdge)
        }

        /**
         * Distance between the two centres on the axis across the direction: vertical centres for
         * 17 and 66, horizontal centres for 33 and 130. Centres use integer division, so top 10
         * with height 25 gives 22. Example for 66: centres 22 and 40 give 18.
         */
        @JvmStatic
        fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
            return when (direction) {
                17, 66 -> {
                    val sourceCenter = source.height() / 2 + source.top
                    Math.abs(sourceCenter - (dest.height() / 2 + dest.top))
                }
                33, 130 -> {
                    val sourceCenter = source.width() / 2 + source.left
                    Math.abs(sourceCenter - (dest.width() / 2 + dest.left))
                }
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo, view: View) {
            if (connection != null && info.hintText == null) {
                // The walk over the ancestors has no effect on the hint.
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * The and 0xffffffffL mask is needed because Int.toLong sign-extends. For -1.0f (bits
         * 0xBF800000), the unmasked Long would fill the high 32 bits with ones and overwrite the
         * unit type. unitType is expected to set only high-half bits.
         */
        @JvmStatic
        fun packTextUnit(unitType: Long, value: Float): Long {
            return unitType or (value.toBits().toLong() and 0xffffffffL)
        }

        /**
         * Only the exact strings GET and HEAD are refused. The comparison is case-sensitive, so
         * "get" counts as allowing a body.
         */
        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        // The screenshot saving lives in app.task.saveScreenshot (SaveScreenshot.kt), which builds without the rest.
        @JvmStatic
        fun saveScreenshot(context: Context, screenshot: Bitmap, isScreenshot: Boolean): Uri? =
            app.task.saveScreenshot(context, screenshot, isScreenshot)

        /**
         * Emits s0.c_2.a with the modifier extended by androidx.compose.ui.draw.a_2.a(modifier,
         * onDraw). Mask 6 of changed is tested before comparing modifier, and mask 0x30 before
         * comparing onDraw. Where the caller left those bits zero, g() and i() add 4 or 32 when
         * they return true, and 2 or 16 otherwise.
         */
        @JvmStatic
        fun drawCanvas(modifier: U0.o_2, onDraw: j4.c_2, composer: I0.n_2, changed: Int) {
            val composerImpl = composer as I0.r_2
            composerImpl.V(-932836462)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val fullDirty = if ((changed and 0x30) == 0) dirty or (if (composerImpl.i(onDraw)) 32 else 16) else dirty
            // Example: changed 0 with both calls false gives dirty 2 or 16 = 18. Since 18 and 0x13
            // equals 18, N() runs instead of the draw when y() is true. Any 4 or 32 bit breaks the
            // match and forces the draw.
            if ((fullDirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.N()
            } else {
                s0.c_2.a(composerImpl, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            // After either branch, if s() returns a scope, a C1_2 built from the same modifier,
            // onDraw and original changed value is stored in that scope's d.
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = C1_2(modifier, onDraw, changed, 7)
            }
        }

        /**
         * Turns each surface's c() result into a future through H.n_2.e and combines them with
         * H.n_2.h. The combination is passed to H.e_2 with 5000L and the scheduled executor, and
         * D.U_2 is then chained with the plain executor and the original list. Every element must
         * be a D.T_2, or the cast throws before anything is combined. An empty list still goes
         * through the same chain.
         */
        @JvmStatic
        fun surfaceListWithTimeout(
            surfaces: List<*>,
            executor: Executor,
            scheduledExecutor: ScheduledExecutorService,
        ): androidx.concurrent.futures.n_2 {
            val futures = ArrayList<Any?>()
            val iterator = surfaces.iterator()
            while (iterator.hasNext()) {
                futures.add(H.n_2.e((iterator.next() as D.T_2).c()))
            }
            val allFutures = H.n_2.h(futures)
            val timeoutFuture = G.i_2.L(H.e_2(allFutures, 5000L, scheduledExecutor))
            return G.i_2.L(D.U_2(timeoutFuture, 0, executor, surfaces))
        }

        /**
         * Draws through G.i_2.f with the text Compass Dial. The current value of the state
         * collected from T4.b_2.O(...).n is passed as the third float to
         * androidx.compose.ui.graphics.a_2.b on the caller's modifier. That value may be any
         * Number, because it is read through Number.toFloat.
         */
        @JvmStatic
        fun DrawCompassDial(modifier: U0.o_2, composer: I0.n_2, changed: Int) {
            val composerImpl = composer as I0.r_2
            composerImpl.V(-147129961)
            // Only the modifier is tracked. dirty gets 4 when g(modifier) is true and 2 otherwise,
            // and (dirty and 3) == 2 sends the call to N() when y() is also true.
            val dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.y()) {
                composerImpl.N()
            } else {
                val rotation: W0_2 = I0.e_2.x(T4.b_2.O(composerImpl).n, composerImpl)
                G.i_2.f(
                    t4.c_2.h(composerImpl, 2131230933), "Compass Dial",
                    androidx.compose.ui.graphics.a_2.b(
                        modifier, 0.0f, 0.0f, (rotation.value as Number).toFloat(), null,
                        false, 130815
                    ), null, null, 0.0f, null, composerImpl, 48, 120
                )
            }
            // The stored M3.A_2 carries variant 1. DrawCompassLabel uses the same factory with 0,
            // so the last argument tells the two composables apart.
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = M3.A_2(modifier, changed, 1)
            }
        }

        /**
         * Reports the whole text as new. startOffset 0 with partialStartOffset -1 tells the input
         * method that the full text is given, and partialEndOffset is its length. Selection start
         * and end come from C1.J_2.e and C1.J_2.d applied to value.b.
         */
        @JvmStatic
        fun toExtractedText(value: I1.B_2): ExtractedText {
            val extracted = ExtractedText()
            val text = value.a.c
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.b
            extracted.selectionStart = C1.J_2.e(selection)
            extracted.selectionEnd = C1.J_2.d(selection)
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no
            // newline. A single newline clears every flag.
            extracted.flags = if (!value.a.c.contains('\n')) 1 else 0
            return extracted
        }

        /**
         * Shows the string from the state T4.b_2.O(...).p with color b1.u_2.f, at size
         * spFromInt(30). The font family is built by l4.a_2.b from F.p_2.d(2131296261).
         */
        @JvmStatic
        fun DrawCompassLabel(modifier: U0.o_2, composer: I0.n_2, changed: Int) {
            val composerImpl = composer as I0.r_2
            composerImpl.V(1634197772)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.y()) {
                composerImpl.N()
            } else {
                val text = I0.e_2.x(T4.b_2.O(composerImpl).p, composerImpl).value as String
                val fontFamily = l4.a_2.b(F.p_2.d(2131296261))
                val fontSize = spFromInt(30)
                // ((dirty shl 3) and 0x70) moves the bits tested for modifier (mask 6) up into
                // mask 0x70, matching modifier's position as F1_2.b's second argument; dirty 4
                // becomes 32. 0xd80 is or-ed in on top of that.
                F1_2.b(
                    text, modifier, b1.u_2.f, fontSize, null, null, fontFamily, 0L, null, N1.i_2(3), 0L, 0, false, 0, 0,
                    null, null, composerImpl, ((dirty shl 3) and 0x70) or 0xd80, 0, 130480
                )
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = M3.A_2(modifier, changed, 0)
            }
        }

        /**
         * Formats with one decimal place and rounds half up on the scaled value. digits is max(1,
         * 0) = 1, so the factor is 10. Example: 1.25 becomes 12.5, then 13, then 1.3. NaN and the
         * infinities return fixed strings before any arithmetic.
         */
        @JvmStatic
        fun toStringAsFixed(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            // toInt truncates toward zero, so negative values round differently. -1.25 scales to
            // -12.5, truncates to -12, and stays -12 since -0.5 < 0.5, giving -1.2. Scaled values
            // beyond the Int range saturate at Int.MAX_VALUE or Int.MIN_VALUE.
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Shows an i1_2.a dialog with title M3.g_2.i and text M3.g_2.j, colors b1.u_2.f and
         * b1.u_2.b. The dismiss callback is M3.y_2(0, onDismissRequest), and the confirm content
         * is built from M3.E_2(0, onDismissRequest).
         */
        @JvmStatic
        fun showDismissDialogA(onDismissRequest: j4.c_2, composer: I0.n_2, changed: Int) {
            val composerImpl = composer as I0.r_2
            composerImpl.V(-1848190432)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.y()) {
                composerImpl.N()
            } else {
                composerImpl.T(2123505318)
                // (dirty and 0xe) == 4 holds only when i(onDismissRequest) returned true or the
                // caller passed bit 4. Only then, or when the slot still holds I0.m_2.a, is a new
                // M3.y_2 built. Example: dirty 6 gives 6 and 0xe = 6, so the cached callback is
                // reused.
                val invalid = (dirty and 0xe) == 4
                var dismissSlot = composerImpl.I()
                if (invalid || dismissSlot === I0.m_2.a) {
                    dismissSlot = M3.y_2(0, onDismissRequest)
                    composerImpl.d0(dismissSlot)
                }
                val onDismiss = dismissSlot as j4.a_2
                composerImpl.q(false)
                val confirmButton = Q0.f_2.b(1095642328, M3.E_2(0, onDismissRequest), composerImpl)
                val title = M3.g_2.i
                val text = M3.g_2.j
                val containerColor = b1.u_2.f
                val contentColor = b1.u_2.b
                i1_2.a(
                    onDismiss, confirmButton, null, null, null, title, text, null, containerColor, 0L, contentColor,
                    contentColor, 0.0f, null, composerImpl, 102432816, 54, 12956
                )
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = M3.z(changed, 0, onDismissRequest)
            }
        }

        /**
         * On API 25 and lower, tags longer than 23 characters are cut to their first 23, the limit
         * Log accepts there. Newer releases get the tag unchanged. Example: a 30-character tag
         * keeps characters 0 to 22.
         */
        @JvmStatic
        fun truncateTag(tag: String): String {
            return if (Build.VERSION.SDK_INT <= 25 && 23 < tag.length) tag.substring(0, 23) else tag
        }

        /**
         * Same structure as showDismissDialogA, but with variant 1 for M3.y_2, M3.E_2 and M3.z,
         * and with title M3.g_2.f and text M3.g_2.g.
         */
        @JvmStatic
        fun showDismissDialogB(onDismissRequest: j4.c_2, composer: I0.n_2, changed: Int) {
            val composerImpl = composer as I0.r_2
            composerImpl.V(-1143853235)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.y()) {
                composerImpl.N()
            } else {
                composerImpl.T(412431463)
                val invalid = (dirty and 0xe) == 4
                var dismissSlot = composerImpl.I()
                if (invalid || dismissSlot === I0.m_2.a) {
                    dismissSlot = M3.y_2(1, onDismissRequest)
                    composerImpl.d0(dismissSlot)
                }
                val onDismiss = dismissSlot as j4.a_2
                composerImpl.q(false)
                val confirmButton = Q0.f_2.b(-359317099, M3.E_2(1, onDismissRequest), composerImpl)
                val title = M3.g_2.f
                val text = M3.g_2.g
                val containerColor = b1.u_2.f
                val contentColor = b1.u_2.b
                i1_2.a(
                    onDismiss, confirmButton, null, null, null, title, text, null, containerColor, 0L, contentColor,
                    contentColor, 0.0f, null, composerImpl, 102432816, 54, 12956
                )
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = M3.z(changed, 1, onDismissRequest)
            }
        }

        /**
         * Warning-level (5) log. It passes the check at the default logLevel of 3 and is blocked
         * at 6 unless Log.isLoggable allows the tag.
         */
        @JvmStatic
        fun logWarning(tag: String, message: String) {
            val truncated = truncateTag(tag)
            if (isLogLevelEnabled(5, truncated)) {
                Log.w(truncated, message)
            }
        }

        /**
         * Top-level compass composable. It creates two cached flags, shows a dialog driven by the
         * compass view model and an optional settings dialog, and registers start and resume
         * callbacks with the lifecycle owner. It also runs an effect keyed on the location flag,
         * then emits CompassScreenContent, the animated panel and a final G.i_2.a call.
         */
        @JvmStatic
        fun CompassScreen(composer: I0.n_2, changed: Int) {
            val composerImpl = composer as I0.r_2
            composerImpl.V(1171652878)
            // Unlike the other composables here, any nonzero changed value forces the full body.
            // Only changed == 0 with y() true takes N().
            if (changed == 0 && composerImpl.y()) {
                composerImpl.N()
            } else {
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = composerImpl.l(localContext) as Context
                // context and activity come from the same local, so the cast to Activity throws
                // ClassCastException when the Context stored there is not an Activity.
                val activity = composerImpl.l(localContext) as Activity
                val lifecycleOwner =
                    composerImpl.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.u_2
                composerImpl.T(-2096100947)
                var firstLaunchSlot = composerImpl.I()
                val empty = I0.m_2.a
                val policy = I0.Y_2.j
                if (firstLaunchSlot === empty) {
                    // isFirstLaunch is created once with I0.e_2.O(true, I0.Y_2.j) and reused while
                    // the slot holds it. The start callback below is the only consumer.
                    firstLaunchSlot = I0.e_2.O(true, policy)
                    composerImpl.d0(firstLaunchSlot)
                }
                val isFirstLaunch = firstLaunchSlot as I0.e0_2
                composerImpl.q(false)
                val visibilityViewModel = a.a_2.A(composerImpl)
                val permissionViewModel = G.i_2.P(composerImpl)
                val locationViewModel = M4.d_2.H(composerImpl)
                val compassViewModel = T4.b_2.O(composerImpl)
                val panelVisible = I0.e_2.x(visibilityViewModel.c, composerImpl)
                val locationEnabled = I0.e_2.x(locationViewModel.k, composerImpl)
                val showDialog = I0.e_2.x(compassViewModel.s, composerImpl)
                composerImpl.T(-2096081775)
                // The dialog is shown only while compassViewModel.s holds true. Its colors come
                // from S3.e_2.e, and its dismiss callback M3.q_2 is rebuilt when
                // i(compassViewModel) returns true.
                if (showDialog.value as Boolean) {
                    val localColors = S3.e_2.e
                    val containerColor = (composerImpl.l(localColors) as S3.b_2).b
                    val textColor = (composerImpl.l(localColors) as S3.b_2).d
                    composerImpl.T(-2096080361)
                    val viewModelChanged = composerImpl.i(compassViewModel)
                    var dismissSlot = composerImpl.I()
                    if (viewModelChanged || dismissSlot === empty) {
                        dismissSlot = M3.q_2(compassViewModel, 0)
                        composerImpl.d0(dismissSlot)
                    }
                    val onDismiss = dismissSlot as j4.a_2
                    composerImpl.q(false)
                    i1_2.a(
                        onDismiss, Q0.f_2.b(-1151188581, M3.F_2(compassViewModel, 0), composerImpl), null, null, null,
                        null, M3.g_2.d, null, containerColor, 0L, 0L, textColor, 0.0f, null, composerImpl, 1572912, 0,
                        14012
                    )
                }
                composerImpl.q(false)
                // sharedRef is a new object on every pass through this branch rather than being
                // cached in a slot. It is only handed to M3.C_2 at the end.
                val sharedRef = kotlin.jvm.internal.u_2()
                composerImpl.T(-2096057810)
                var settingsDialogSlot = composerImpl.I()
                if (settingsDialogSlot === empty) {
                    settingsDialogSlot = I0.e_2.O(false, policy)
                    composerImpl.d0(settingsDialogSlot)
                }
                val showSettingsDialog = settingsDialogSlot as I0.e0_2
                composerImpl.q(false)
                composerImpl.T(-2096056509)
                if (showSettingsDialog.value as Boolean) {
                    composerImpl.T(-2096054991)
                    var hideSlot = composerImpl.I()
                    // The hide callback is built only while the slot is empty, since the state
                    // object it captures stays the same for as long as the slot holds it.
                    if (hideSlot === empty) {
                        hideSlot = M3.t_2(showSettingsDialog, 1)
                        composerImpl.d0(hideSlot)
                    }
                    val hideDialog = hideSlot as j4.c_2
                    composerImpl.q(false)
                    M4.l_2.c(hideDialog, composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.T(-2096052065)
                // The start callback is rebuilt when i() returns true for any of the four captured
                // objects. F.p_2.h then receives it together with the lifecycle owner.
                val startChanged = composerImpl.i(permissionViewModel) or composerImpl.i(context) or
                    composerImpl.i(locationViewModel) or composerImpl.i(activity)
                var startSlot = composerImpl.I()
                if (startChanged || startSlot === empty) {
                    val onStartEvent = M3.B_2(permissionViewModel, context, locationViewModel, activity, isFirstLaunch, 0)
                    composerImpl.d0(onStartEvent)
                    startSlot = onStartEvent
                }
                val onStart = startSlot as j4.c_2
                composerImpl.q(false)
                F.p_2.h(lifecycleOwner, onStart, composerImpl, 6)
                composerImpl.T(-2096039422)
                // The resume callback compares locationEnabled with g(), like other collected
                // states, and the view models and context with i(). It is rebuilt when any of
                // these returns true.
                val resumeChanged = composerImpl.i(compassViewModel) or composerImpl.i(context) or
                    composerImpl.g(locationEnabled) or composerImpl.i(locationViewModel) or
                    composerImpl.i(permissionViewModel)
                var resumeSlot = composerImpl.I()
                if (resumeChanged || resumeSlot === empty) {
                    val onResumeEvent = M3.B_2(compassViewModel, context, locationEnabled, locationViewModel, permissionViewModel)
                    composerImpl.d0(onResumeEvent)
                    resumeSlot = onResumeEvent
                }
                val onResume = resumeSlot as j4.c_2
                composerImpl.q(false)
                F.p_2.f(lifecycleOwner, onResume, composerImpl, 6)
                // The effect is keyed on the current locationEnabled value, so I0.e_2.g receives a
                // new key whenever that value changes. M3.G_2 is rebuilt when g() or i() returns
                // true for locationEnabled, context or locationViewModel.
                val locationKey = locationEnabled.value
                composerImpl.T(-2096015929)
                val effectChanged = composerImpl.g(locationEnabled) or composerImpl.i(context) or
                    composerImpl.i(locationViewModel)
                var effectSlot = composerImpl.I()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = M3.G_2(locationEnabled, context, locationViewModel, null)
                    composerImpl.d0(effectSlot)
                }
                val locationEffect = effectSlot as j4.e_2
                composerImpl.q(false)
                I0.e_2.g(composerImpl, locationEffect, locationKey)
                val bannerViewModel = l4.a_2.u(composerImpl)
                // The content is emitted only after every callback above is registered.
                // panelVisible then drives AnimatedContentVisibilityFor, whose content is built
                // from M3.H_2 with both view models.
                CompassScreenContent(bannerViewModel, I0.e_2.x(bannerViewModel.c, composerImpl), composerImpl, 0)
                AnimatedContentVisibilityFor(
                    panelVisible.value as Boolean,
                    Q0.f_2.b(-2138534126, M3.H_2(0, visibilityViewModel, bannerViewModel), composerImpl),
                    composerImpl, 48
                )
                // G.i_2.a receives false and an M3.C_2 that captures context, sharedRef, activity
                // and showSettingsDialog. Besides the dialog branch above, this is the only use of
                // showSettingsDialog.
                G.i_2.a(false, M3.C_2(context, sharedRef, activity, showSettingsDialog, 0), composerImpl, 0)
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = M3.m_2(changed, 1)
            }
        }

        /**
         * Warning-level (5) log that also passes the throwable to Log.w, after the same tag
         * shortening.
         */
        @JvmStatic
        fun logWarning(tag: String, message: String, throwable: Throwable) {
            val truncated = truncateTag(tag)
            if (isLogLevelEnabled(5, truncated)) {
                Log.w(truncated, message, throwable)
            }
        }

        /**
         * Builds the compass screen body. It caches a coroutine scope, a network flag and five
         * boolean flags, animates a dial rotation, and registers four activity-result launchers.
         * It shows up to four dialogs depending on flags, then emits w1_2.a, whose content is an
         * M3.P_2 capturing 32 values. bannerViewModel and reloadBannerAd are the only tracked
         * parameters.
         */
        @JvmStatic
        fun CompassScreenContent(bannerViewModel: U3.a_2, reloadBannerAd: I0.e0_2, composer: I0.n_2, changed: Int) {
            val composerImpl = composer as I0.r_2
            composerImpl.V(787948112)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(bannerViewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val fullDirty = if ((changed and 0x30) == 0) dirty or (if (composerImpl.g(reloadBannerAd)) 32 else 16) else dirty
            // Example: changed 0 with i() and g() both false gives dirty 2 or 16 = 18, which
            // matches the (fullDirty and 0x13) == 18 test.
            if ((fullDirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.N()
            } else {
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = composerImpl.l(localContext) as Context
                val activity = composerImpl.l(localContext) as Activity
                var scopeSlot = composerImpl.I()
                val empty = I0.m_2.a
                // The coroutine scope from I0.e_2.C is created once and kept wrapped in I0.z. Its
                // c field is the scope every later callback captures.
                if (scopeSlot === empty) {
                    val coroutineScope = I0.e_2.C(composerImpl)
                    val scopeHolder = I0.z(coroutineScope)
                    composerImpl.d0(scopeHolder)
                    scopeSlot = scopeHolder
                }
                val scope = (scopeSlot as I0.z).c
                val locationSettings = T3.r_2.b
                val cameraViewModel = F.p_2.K(composerImpl)
                val visibilityViewModel = a.a_2.A(composerImpl)
                val permissionViewModel = G.i_2.P(composerImpl)
                val locationViewModel = M4.d_2.H(composerImpl)
                val cameraDialogVisible = I0.e_2.x(cameraViewModel.c, composerImpl)
                val locationEnabled = I0.e_2.x(locationViewModel.k, composerImpl)
                composerImpl.T(-228849895)
                var networkSlot = composerImpl.I()
                val policy = I0.Y_2.j
                if (networkSlot === empty) {
                    // S.s_2.p(context) is evaluated only while the slot is empty. The stored value
                    // changes afterwards only if something writes to networkState.
                    networkSlot = I0.e_2.O(S.s_2.p(context), policy)
                    composerImpl.d0(networkSlot)
                }
                val networkState = networkSlot as I0.e0_2
                composerImpl.q(false)
                val cameraPermissionState = I0.e_2.x(cameraViewModel.g, composerImpl)
                val locationDetailState = I0.e_2.x(locationViewModel.i, composerImpl)
                val permissionDenied = I0.e_2.x(permissionViewModel.f, composerImpl)
                val locationExtraState = I0.e_2.x(locationViewModel.m, composerImpl)
                val locationOptionState = I0.e_2.x(locationViewModel.o, composerImpl)
                val permissionRationale = u.b0_2.c(composerImpl, 2131886213)
                val firstLabel = u.b0_2.c(composerImpl, 2131886446)
                val secondLabel = u.b0_2.c(composerImpl, 2131886445)
                composerImpl.T(-228829292)
                var toggleSlot = composerImpl.I()
                if (toggleSlot === empty) {
                    toggleSlot = I0.e_2.O(true, policy)
                    composerImpl.d0(toggleSlot)
                }
                val dialToggle = toggleSlot as I0.e0_2
                // B.s_2.y(composerImpl, false, key) is called before each of these flags with the
                // next group key. Its result is checked against I0.m_2.a just like I() results,
                // and each flag starts false.
                var firstDialogSlot = B.s_2.y(composerImpl, false, -228827307)
                if (firstDialogSlot === empty) {
                    firstDialogSlot = I0.e_2.O(false, policy)
                    composerImpl.d0(firstDialogSlot)
                }
                val showFirstDialog = firstDialogSlot as I0.e0_2
                var secondDialogSlot = B.s_2.y(composerImpl, false, -228825195)
                if (secondDialogSlot === empty) {
                    secondDialogSlot = I0.e_2.O(false, policy)
                    composerImpl.d0(secondDialogSlot)
                }
                val showSecondDialog = secondDialogSlot as I0.e0_2
                var requestSlot = B.s_2.y(composerImpl, false, -228823243)
                if (requestSlot === empty) {
                    requestSlot = I0.e_2.O(false, policy)
                    composerImpl.d0(requestSlot)
                }
                val requestPending = requestSlot as I0.e0_2
                var bannerDialogSlot = B.s_2.y(composerImpl, false, -228821323)
                if (bannerDialogSlot === empty) {
                    bannerDialogSlot = I0.e_2.O(false, policy)
                    composerImpl.d0(bannerDialogSlot)
                }
                val showBannerDialog = bannerDialogSlot as I0.e0_2
                composerImpl.q(false)
                // rotated comes from G.i_2.W with no inputs and the M3.D_2(0) initializer. Its
                // Boolean value selects a target angle of 360 or 0, which is animated with the
                // spec chosen below.
                val rotated = G.i_2.W(arrayOf<Any>(), null, null, M3.D_2(0), composerImpl, 3072, 6) as I0.e0_2
                val targetRotation = if (rotated.value as Boolean) 360.0f else 0.0f
                val tweenSpec: j0.l_2 = j0.e_2.j(1500, 6, null)
                val animationSpec: j0.l_2
                // The spring path is taken only if the tween object is the very instance j0.h_2.a.
                // Otherwise the tween is used, and an empty T(1125708605) and q(false) pair is
                // still emitted.
                if (tweenSpec === j0.h_2.a) {
                    composerImpl.T(1125598679)
                    val thresholdChanged = composerImpl.d(0.01f)
                    var springSlot = composerImpl.I()
                    if (thresholdChanged || springSlot === empty) {
                        val newSpring = j0.e_2.i(0.0f, 0.01f, 3)
                        composerImpl.d0(newSpring)
                        springSlot = newSpring
                    }
                    val spring = springSlot as j0.W_2
                    composerImpl.q(false)
                    animationSpec = spring
                } else {
                    composerImpl.T(1125708605)
                    composerImpl.q(false)
                    animationSpec = tweenSpec
                }
                val dialRotation = j0.h_2.b(targetRotation, j0.q0.a, animationSpec, 0.01f, "", null, composerImpl, 24576, 0)
                // The toggle icon follows the inverse of dialToggle, while the location and
                // permission icons follow locationEnabled and permissionDenied directly.
                val togglePainter = M4.d_2.O(M4.l_2.j(composerImpl, 2131230893), !readBoolean(dialToggle), composerImpl)
                val locationPainter =
                    M4.d_2.O(M4.l_2.j(composerImpl, 2131230892), locationEnabled.value as Boolean, composerImpl)
                val permissionPainter =
                    M4.d_2.O(M4.l_2.j(composerImpl, 2131230890), permissionDenied.value as Boolean, composerImpl)
                // Four launchers are registered through F.p_2.Q. One uses a V_2(3) contract with
                // M3.r_2 on the banner view model, and one uses a V_2(4) contract for intent
                // senders. The other two use V_2(1) contracts for the request and settings
                // callbacks.
                val resultContract = androidx.fragment.app.V_2(3)
                composerImpl.T(-228786990)
                val bannerChanged = composerImpl.i(bannerViewModel)
                var resultSlot = composerImpl.I()
                if (bannerChanged || resultSlot === empty) {
                    resultSlot = M3.r_2(bannerViewModel, 0)
                    composerImpl.d0(resultSlot)
                }
                val onResult = resultSlot as j4.c_2
                composerImpl.q(false)
                val resultLauncher = F.p_2.Q(resultContract, onResult, composerImpl)
                val intentSenderContract = androidx.fragment.app.V_2(4)
                composerImpl.T(-228738253)
                // The sender and request callbacks capture the same values, but M3.s_2 is called
                // with them in two different argument orders. Those orders select which M3.s_2 is
                // built for each launcher.
                val senderChanged = composerImpl.i(scope) or composerImpl.i(locationViewModel) or
                    composerImpl.i(context) or composerImpl.i(activity) or composerImpl.g(locationEnabled) or
                    composerImpl.g(cameraPermissionState) or composerImpl.i(visibilityViewModel) or
                    composerImpl.i(resultLauncher) or composerImpl.i(locationSettings) or
                    composerImpl.g(permissionRationale)
                var senderSlot = composerImpl.I()
                if (senderChanged || senderSlot === empty) {
                    senderSlot = M3.s_2(
                        context, requestPending, scope as z4.e_2, locationViewModel, activity, networkState,
                        locationEnabled, cameraPermissionState, visibilityViewModel, resultLauncher,
                        permissionRationale, showSecondDialog
                    )
                    composerImpl.d0(senderSlot)
                }
                val onSenderResult = senderSlot as j4.c_2
                composerImpl.q(false)
                val intentSenderLauncher = F.p_2.Q(intentSenderContract, onSenderResult, composerImpl)
                val requestContract = androidx.fragment.app.V_2(1)
                composerImpl.T(-228729055)
                val requestChanged = composerImpl.i(context) or composerImpl.i(scope) or
                    composerImpl.i(locationViewModel) or composerImpl.i(activity) or composerImpl.g(locationEnabled) or
                    composerImpl.g(cameraPermissionState) or composerImpl.i(visibilityViewModel) or
                    composerImpl.i(resultLauncher) or composerImpl.i(locationSettings) or
                    composerImpl.g(permissionRationale)
                var requestResultSlot = composerImpl.I()
                if (requestChanged || requestResultSlot === empty) {
                    requestResultSlot = M3.s_2(
                        context, scope as z4.e_2, locationViewModel, activity, networkState, locationEnabled,
                        cameraPermissionState, visibilityViewModel, resultLauncher, permissionRationale,
                        requestPending, showSecondDialog
                    )
                    composerImpl.d0(requestResultSlot)
                }
                val onRequestResult = requestResultSlot as j4.c_2
                composerImpl.q(false)
                val requestLauncher = F.p_2.Q(requestContract, onRequestResult, composerImpl)
                val settingsContract = androidx.fragment.app.V_2(1)
                composerImpl.T(-228719375)
                val settingsChanged = composerImpl.i(context) or composerImpl.i(locationSettings) or
                    composerImpl.i(resultLauncher)
                var settingsResultSlot = composerImpl.I()
                if (settingsChanged || settingsResultSlot === empty) {
                    settingsResultSlot = M3.n_2(1, context, resultLauncher)
                    composerImpl.d0(settingsResultSlot)
                }
                val onSettingsResult = settingsResultSlot as j4.c_2
                composerImpl.q(false)
                val settingsLauncher = F.p_2.Q(settingsContract, onSettingsResult, composerImpl)
                // While requestPending is true and locationSettings.b(context) is false, the
                // launcher is started with locationViewModel.g during composition. This happens on
                // every pass that meets those conditions; a null g skips the launch.
                if ((requestPending.value as Boolean) && !locationSettings.b(context)) {
                    val resolution: IntentSenderRequest? = locationViewModel.g
                    if (resolution != null) {
                        intentSenderLauncher.a(resolution)
                    }
                }
                composerImpl.T(-228704557)
                // The first dialog's hide callback M3.t_2(showFirstDialog, 0) is built once,
                // because the flag object it captures stays the same while the slot holds it.
                if (showFirstDialog.value as Boolean) {
                    composerImpl.T(-228702760)
                    var hideSlot = composerImpl.I()
                    if (hideSlot === empty) {
                        hideSlot = M3.t_2(showFirstDialog, 0)
                        composerImpl.d0(hideSlot)
                    }
                    val hideDialog = hideSlot as j4.c_2
                    composerImpl.q(false)
                    showDismissDialogA(hideDialog, composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.T(-228701241)
                // The second dialog's hide callback captures networkState as well as its own flag.
                // It too is built only while its slot is empty.
                if (showSecondDialog.value as Boolean) {
                    composerImpl.T(-228699258)
                    var hideSlot = composerImpl.I()
                    if (hideSlot === empty) {
                        hideSlot = M3.u_2(networkState, showSecondDialog, 0)
                        composerImpl.d0(hideSlot)
                    }
                    val hideDialog = hideSlot as j4.c_2
                    composerImpl.q(false)
                    showDismissDialogB(hideDialog, composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.T(-228696329)
                // The banner dialog goes through F.p_2.n. Its hide callback M3.v_2 is rebuilt when
                // i(bannerViewModel) returns true.
                if (showBannerDialog.value as Boolean) {
                    composerImpl.T(-228694811)
                    val viewModelChanged = composerImpl.i(bannerViewModel)
                    var hideSlot = composerImpl.I()
                    if (viewModelChanged || hideSlot === empty) {
                        hideSlot = M3.v_2(bannerViewModel, showBannerDialog, 0)
                        composerImpl.d0(hideSlot)
                    }
                    val hideDialog = hideSlot as j4.c_2
                    composerImpl.q(false)
                    F.p_2.n(hideDialog, composerImpl, 0)
                }
                composerImpl.q(false)
                composerImpl.T(-228691716)
                // The camera dialog receives an M3.w_2 that captures 13 values. It is rebuilt when
                // i() or g() returns true for any view model, context, scope, activity, either
                // collected state, the launcher, locationSettings or the rationale string.
                // networkState, requestPending and showSecondDialog are not compared.
                if (cameraDialogVisible.value as Boolean) {
                    composerImpl.T(-228689485)
                    val dependenciesChanged = composerImpl.i(cameraViewModel) or composerImpl.i(context) or
                        composerImpl.i(scope) or composerImpl.i(locationViewModel) or composerImpl.i(activity) or
                        composerImpl.g(locationEnabled) or composerImpl.g(cameraPermissionState) or
                        composerImpl.i(visibilityViewModel) or composerImpl.i(resultLauncher)
                    val anyChanged = composerImpl.i(locationSettings) or dependenciesChanged or
                        composerImpl.g(permissionRationale)
                    var actionSlot = composerImpl.I()
                    if (anyChanged || actionSlot === empty) {
                        actionSlot = M3.w_2(
                            cameraViewModel, context, cameraPermissionState, scope as z4.e_2, locationViewModel,
                            activity, networkState, locationEnabled, visibilityViewModel, resultLauncher,
                            permissionRationale, requestPending, showSecondDialog
                        )
                        composerImpl.d0(actionSlot)
                    }
                    val onAction = actionSlot as j4.c_2
                    composerImpl.q(false)
                    dialogs.PermissionDeniedDialog(onAction, composerImpl, 0)
                }
                composerImpl.q(false)
                val content = M3.P_2(
                    context, activity, reloadBannerAd, bannerViewModel, firstLabel, dialToggle, secondLabel, rotated,
                    permissionViewModel, togglePainter, cameraViewModel, scope as z4.e_2, locationViewModel,
                    locationEnabled, cameraPermissionState, visibilityViewModel, resultLauncher, permissionRationale,
                    requestLauncher, networkState, requestPending, showSecondDialog, locationPainter,
                    locationDetailState, showBannerDialog, dialRotation, locationExtraState, locationOptionState,
                    settingsLauncher, permissionDenied, showFirstDialog, permissionPainter
                )
                // The screen is emitted last, through w1_2.a on
                // androidx.compose.foundation.layout.c_2.c, with M3.P_2 wrapped by Q0.f_2.b under
                // its own key.
                w1_2.a(
                    androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null,
                    Q0.f_2.b(-1298396565, content, composerImpl), composerImpl, 12582918, 126
                )
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = M3.x_2(bannerViewModel, reloadBannerAd, changed, 0)
            }
        }

        /**
         * Unchecked read of a state's value. It throws ClassCastException when the state holds a
         * non-Boolean.
         */
        @JvmStatic
        fun readBoolean(state: I0.e0_2): Boolean {
            return state.value as Boolean
        }

        /**
         * Passes scope to u4.z.u together with an M3.Q_2 that captures every argument except
         * scope, plus a trailing null. The values null, 0 and 3 are passed around it unchanged.
         */
        @JvmStatic
        fun launchLocationTask(
            scope: u4.y_2,
            locationViewModel: T3.n_2,
            context: Context,
            activity: Activity,
            networkState: I0.e0_2,
            locationEnabled: W0_2,
            cameraPermissionState: W0_2,
            visibilityViewModel: T3.q_2,
            resultLauncher: e.i_2,
            locationSettings: T3.r_2,
            message: String,
            requestPending: I0.e0_2,
            showSecondDialog: I0.e0_2,
        ) {
            u4.z.u(
                scope, null, 0,
                M3.Q_2(
                    locationViewModel, context, activity, networkState, locationEnabled, cameraPermissionState,
                    visibilityViewModel, resultLauncher, locationSettings, message, requestPending, showSecondDialog,
                    null
                ), 3
            )
        }

        /**
         * Hosts a view through androidx.compose.ui.viewinterop.a_2.a, using the M3.c_2(2) factory
         * and the update callback M3.n_2(5, getView, content). Bit 1 of defaults marks the
         * modifier as omitted: its dirty bits are set to 6 without comparing, and U0.l_2.b is used
         * in its place.
         */
        @JvmStatic
        fun HostedComposeView(
            modifier: U0.o_2,
            getView: j4.c_2,
            content: Q0.a_2,
            composer: I0.n_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as I0.r_2
            composerImpl.V(-1578006878)
            val modifierDefault = defaults and 1
            var dirty: Int
            var resolvedModifier: U0.o_2
            if (modifierDefault != 0) {
                dirty = changed or 6
                resolvedModifier = modifier
            } else if ((changed and 6) == 0) {
                resolvedModifier = modifier
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                resolvedModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(getView)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
            }
            // 0x93 selects modifier's low bit pair plus the low bits for getView (0x10) and
            // content (0x80). 146 (0x92) is what results when all three carry their unchanged
            // values 2, 16 and 128, for example changed 0 with no change seen.
            if ((dirty and 0x93) == 146 && composerImpl.y()) {
                composerImpl.N()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = U0.l_2.b
                }
                val factory = M3.c_2(2)
                composerImpl.T(-1749506873)
                // The update callback is rebuilt when content's bits equal 256 or getView's bits
                // equal 32. Those are exactly the values i() adds when it returns true, or values
                // the caller passes.
                val invalid = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
                var updateSlot = composerImpl.I()
                if (invalid || updateSlot === I0.m_2.a) {
                    updateSlot = M3.n_2(5, getView, content)
                    composerImpl.d0(updateSlot)
                }
                val update = updateSlot as j4.c_2
                composerImpl.q(false)
                // ((dirty shl 3) and 0x70) moves the modifier's bits from mask 6 into mask 0x70,
                // matching its second position, and 6 is or-ed in.
                androidx.compose.ui.viewinterop.a_2.a(
                    factory, resolvedModifier, update, composerImpl, ((dirty shl 3) and 0x70) or 6, 0
                )
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                // The stored N3.u_2 keeps resolvedModifier. That is still the caller's modifier
                // when N() ran, and U0.l_2.b when the default was applied.
                recomposeScope.d = N3.u_2(resolvedModifier, getView, content, changed, defaults)
            }
        }

        /**
         * Uses the same hosting pattern with the factory M3.c_2(1) and the update callback
         * M3.r_2(content, 3). Only content is compared; the modifier's bits are always set to 6.
         */
        @JvmStatic
        fun HostedView(modifier: U0.o_2, content: Q0.a_2, composer: I0.n_2, changed: Int) {
            var resolvedModifier = modifier
            val composerImpl = composer as I0.r_2
            composerImpl.V(-1277393058)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.N()
            } else {
                resolvedModifier = U0.l_2.b
                val factory = M3.c_2(1)
                composerImpl.T(1323054454)
                // (dirty and 0x70) == 32 holds only when i(content) returned true or the caller
                // supplied 32. Either case forces a new update callback.
                val invalid = (dirty and 0x70) == 32
                var updateSlot = composerImpl.I()
                if (invalid || updateSlot === I0.m_2.a) {
                    updateSlot = M3.r_2(content, 3)
                    composerImpl.d0(updateSlot)
                }
                val update = updateSlot as j4.c_2
                composerImpl.q(false)
                androidx.compose.ui.viewinterop.a_2.a(
                    factory, resolvedModifier, update, composerImpl, ((dirty shl 3) and 0x70) or 6, 0
                )
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = M3.x_2(resolvedModifier, content, changed, 2)
            }
        }

        // The settings dialog lives in app.task.ShowSettingsDialog (ShowSettingsDialog.kt), which builds without the rest.
        @JvmStatic
        fun ShowSettingsDialog(setShowDialog: j4.c_2, composer: I0.n_2, changed: Int) =
            app.task.ShowSettingsDialog(setShowDialog, composer, changed)

        /**
         * Shows content through androidx.compose.animation.a_2.b while shouldShow is true. The
         * enter and exit transitions each combine a j0.e_2.j(750, 6, null) tween with an offset
         * from M3.c_2(4) or M3.c_2(5), wrapped in I0.a0_2 with 6 or 7.
         */
        @JvmStatic
        fun AnimatedContentVisibilityFor(shouldShow: Boolean, content: Q0.a_2, composer: I0.n_2, changed: Int) {
            val composerImpl = composer as I0.r_2
            composerImpl.V(699463891)
            var dirty: Int
            if ((changed and 6) == 0) {
                // h() compares the Boolean parameter, where g() and i() are used for the others. 4
                // or 2 is or-ed in, as elsewhere.
                dirty = (if (composerImpl.h(shouldShow)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.N()
            } else {
                val enterTween = j0.e_2.j(750, 6, null)
                val enterOffset = M3.c_2(4)
                val enterSlide = I0.a0_2(6, enterOffset)
                val enter = i0.w_2(i0.F_2(null, i0.C_2(enterSlide, enterTween), null, false, null, 61))
                val exitTween = j0.e_2.j(750, 6, null)
                val exitOffset = M3.c_2(5)
                val exitSlide = I0.a0_2(7, exitOffset)
                // (dirty and 0xe) passes shouldShow's bits unchanged. (dirty shl 12) and 0x70000
                // moves content's bits from 0x70 to 0x70000, content's sixth-argument position;
                // for example, 32 becomes 131072.
                androidx.compose.animation.a_2.b(
                    shouldShow, null, enter,
                    i0.x_2(i0.F_2(null, i0.C_2(exitSlide, exitTween), null, false, null, 61)), null, content,
                    composerImpl, (dirty and 0xe) or ((dirty shl 12) and 0x70000)
                )
            }
            val recomposeScope = composerImpl.s()
            if (recomposeScope != null) {
                recomposeScope.d = S3.d_2(shouldShow, content, changed, 1)
            }
        }

        /**
         * For a non-empty range (start < end), returns value or value - start, depending on flag
         * and on which of two bounds value meets. Otherwise it falls back to 0 or end - start.
         * Worked with start 10, end 20: without flag, value 15 gives 5 and value 5 gives 5, since
         * 10 > 5. With flag, value 5 gives 5 and value 15 gives 5.
         */
        @JvmStatic
        fun resolveOffset(value: Int, start: Int, end: Int, flag: Boolean): Int {
            var result = 0
            if (start < end) {
                val notFlag = !flag
                // The two tests swap places with flag. Without flag, the first test is start <=
                // value and returns value - start. With flag, it is end - start > value and
                // returns value unchanged.
                if (if (notFlag) start <= value else end - start > value) {
                    if (flag) {
                        return value
                    }
                    return value - start
                }
                if (if (flag) start <= value else end - start > value) {
                    if (notFlag) {
                        return value
                    }
                    return value - start
                }
                // When neither test passes, the result is 0 without flag and end - start with
                // flag. Example: start 10, end 15, value 7 gives 0 and 5 respectively.
                if (notFlag) {
                    return result
                }
            } else if (flag) {
                // An empty or reversed range returns 0 with flag. Without flag it returns end -
                // start, which is zero or negative.
                return result
            }
            result = end - start
            return result
        }

        /**
         * Returns false unless rect1 overlaps source's beam and rect2 does not. It then returns
         * true if rect2 reaches past source's leading edge, and always for 17 and 66. For 33 and
         * 130 it returns true only if rect1's gap is smaller than rect2's far-edge distance, taken
         * as at least 1.
         */
        @JvmStatic
        fun beamBeats(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
            val rect1InSourceBeam = beamsOverlap(direction, source, rect1)
            val rect2InSourceBeam = beamsOverlap(direction, source, rect2)
            if (!rect2InSourceBeam && rect1InSourceBeam) {
                when (direction) {
                    17 -> if (source.left < rect2.right) return true
                    33 -> if (source.top < rect2.bottom) return true
                    66 -> if (source.right > rect2.left) return true
                    130 -> if (source.bottom > rect2.top) return true
                    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                if (direction != 17 && direction != 66) {
                    val majorDistance = majorAxisDistanceRaw(direction, source, rect1)
                    val firstEdge: Int
                    val secondEdge: Int
                    when (direction) {
                        17 -> {
                            firstEdge = source.left
                            secondEdge = rect2.left
                        }
                        33 -> {
                            firstEdge = source.top
                            secondEdge = rect2.top
                        }
                        66 -> {
                            firstEdge = rect2.right
                            secondEdge = source.right
                        }
                        130 -> {
                            firstEdge = rect2.bottom
                            secondEdge = source.bottom
                        }
                        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    }
                    // Example for 33: source.top 500 and rect1.bottom 400 give a majorDistance of
                    // 100. rect2.top 300 gives 500 - 300 = 200, so 100 < 200 returns true. With
                    // rect2.top 450 the limit is 50 and the result is false.
                    return majorDistance < Math.max(1, firstEdge - secondEdge)
                }
                return true
            }
            return false
        }

        /**
         * Edges compare inclusively, so rectangles that only touch still overlap. For 17 or 66,
         * dest spanning 0..100 vertically and source spanning 100..200 give 100 >= 100 and 0 <=
         * 200, so true.
         */
        @JvmStatic
        fun beamsOverlap(direction: Int, source: Rect, dest: Rect): Boolean {
            return when (direction) {
                17, 66 -> dest.bottom >= source.top && dest.top <= source.bottom
                33, 130 -> dest.right >= source.left && dest.left <= source.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        /**
         * Throws for any value whose bits 32 to 39 are zero, as tested by isUnspecified. Any other
         * value passes without further checks.
         */
        @JvmStatic
        fun checkSpecified(textUnit: Long) {
            if (isUnspecified(textUnit)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        /**
         * Both values must be specified, and O1.n_2.a must then accept O1.m_2.b of each. On
         * rejection, the message names both through O1.n_2.b. Unspecified is checked first, so two
         * unspecified values produce the first message.
         */
        @JvmStatic
        fun checkArithmetic(first: Long, second: Long) {
            if (isUnspecified(first) || isUnspecified(second)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            if (!O1.n_2.a(O1.m_2.b(first), O1.m_2.b(second))) {
                val message = "Cannot perform operation for " + O1.n_2.b(O1.m_2.b(first)) + " and " +
                    O1.n_2.b(O1.m_2.b(second))
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Passes shape and true to androidx.compose.ui.graphics.a_2.b, with the three floats at 0.
         * clipToBounds does the same with a null shape and a different final mask.
         */
        @JvmStatic
        fun clip(modifier: U0.o_2, shape: b1.S_2): U0.o_2 {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, shape, true, 124927)
        }

        @JvmStatic
        fun clipToBounds(modifier: U0.o_2): U0.o_2 {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, null, true, 126975)
        }

        /**
         * From API 31 the weight adjustment comes from H1.B_2.a.a(context); earlier releases use
         * 0. The loader H1.b_2(context, 0) and the interceptor built from that number are combined
         * in H1.q_2.
         */
        @JvmStatic
        fun createFontFamilyResolver(context: Context): H1.q_2 {
            val fontLoader = H1.b_2(context, 0)
            val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) H1.B_2.a.a(context) else 0
            val resolveInterceptor = H1.d_2(fontWeightAdjustment)
            return H1.q_2(fontLoader, resolveInterceptor)
        }

        /**
         * Debug-level (3) log without a throwable. It uses the same shortened tag for the check
         * and for the write as the overload above.
         */
        @JvmStatic
        fun logDebug(tag: String, message: String) {
            val truncated = truncateTag(tag)
            if (isLogLevelEnabled(3, truncated)) {
                Log.d(truncated, message)
            }
        }
    }
}
