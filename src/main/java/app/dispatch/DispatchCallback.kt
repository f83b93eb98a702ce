/*
 * Routes many unrelated callback interfaces through one class. Each instance carries an integer
 * kind plus a target and an argument, and most overridden methods switch on kind to decide how to
 * cast those two values and what to call. The same pair of fields therefore means different things
 * for each kind, so the constructor call and the interface method invoked later must agree on the
 * kind. Most branches hand work straight to the target or to a helper built from it, and the two
 * completion callbacks delegate to separate classes.
 */
package app.dispatch

import app.config.AppRemoteConfig
import app.core.CropBitmapTask
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.support.AppSupport

import B.Z_2
import B.r0_2
import B.t0_2
import B.t_2
import B.u0_2

import B0.x_2

import D.C0
import D.F0_2
import D.L_2
import D.T_2
import D.g0_2
import D.h0_2
import D.o0_2

import H.i_2
import H.m_2
import H.p_2

import M.q_2
import M.r_2

import M3.o_2

import O.j

import S.v_2
import S.z

import a0.B_2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.Surface

import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.k_2
import androidx.concurrent.futures.l_2
import androidx.concurrent.futures.n_2

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import u.D0
import u.J_2
import u.n0_2

import u4.C_2
import u4.D_2
import u4.I_2

import z0.u_2

/**
 * kind selects the branch inside each method. target and argument are untyped and are cast only
 * inside that branch, so a mismatched kind fails with ClassCastException when the callback fires,
 * not when the object is built.
 */
class DispatchCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : l_2, g0_2, t0_2, GoogleMap.SnapshotReadyCallback,
    H.a_2,
    OnCompleteListener<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?> {

    /**
     * Picks among four behaviours by kind, and the last branch takes any kind other than 8, 19 and
     * 22. Only that last branch reads input.
     */
    override fun apply(input: Any?): ListenableFuture<*>? {
        when (kind) {
            8 -> {
                val outer = target as C0
                @Suppress("UNCHECKED_CAST")
                val args = argument as List<L_2>
                // Both ints come from the first element's b, with fallbacks of 100 for key L_2.j
                // and 0 for L_2.i. An empty argument list throws here, before the pipeline is
                // checked.
                val rotationDegrees: Int = args[0].b.B(L_2.j, 100) as Int
                val jpegQuality: Int = args[0].b.B(L_2.i, 0) as Int
                // The casts go through outer.f and its d to reach s. If s is null, the failure is
                // returned as a p_2 value rather than thrown.
                val pipeline: r0_2? = ((outer.f as Z_2).d as Q.c_2).s
                return if (pipeline != null) {
                    (pipeline.d as q_2).c(rotationDegrees, jpegQuality)
                } else {
                    p_2(
                        Exception("Failed to take picture: pipeline is not ready."),
                        1
                    )
                }
            }

            19 -> {
                val outer = target as u.k0_2
                outer.a()
                val surface = argument as T_2
                surface.a()
                return outer.n()
            }

            22 -> {
                val owner = target as u.O_2
                // TimeUnit turns 3 seconds into 3000 milliseconds, which i_2 receives together
                // with the future and owner.c.
                val seconds = TimeUnit.SECONDS.toMillis(3)
                val future = argument as n_2
                return G.i_2.L(
                    i_2(future, owner.c, seconds)
                )
            }

            else -> {
                // A null or non-list input throws on this cast. Each element lines up by position
                // with the list in argument.
                val keysList = input as List<*>
                val outer = target as D0
                B.e_2.z(
                    "SyncCaptureSessionBase",
                    "[$outer] getSurface done with results: $keysList"
                )
                // An empty list is returned as a failed p_2 value, with no surface named.
                if (keysList.isEmpty()) {
                    return p_2(
                        IllegalArgumentException("Unable to open capture session without surfaces"),
                        1
                    )
                }

                // For results [a, null, c], indexOf(null) is 1, so argument[1] is the surface
                // named in the SurfaceClosedException. Only the first null is reported, even when
                // several are present.
                return if (keysList.contains(null)) {
                    val surfaces = argument as List<*>
                    val surfaceForNullIndex = surfaces[keysList.indexOf(null)] as T_2
                    p_2(
                        DeferrableSurface.SurfaceClosedException("Surface closed", surfaceForNullIndex),
                        1
                    )
                } else {
                    H.n_2.d(keysList)
                }
            }
        }
    }

    /**
     * Both branches forward target to the g0_2 held in argument. Kind 2 expects target to be a
     * B.k0_2, and every other kind expects a u_2.
     */
    override fun b(h: h0_2?) {
        when (kind) {
            2 -> {
                val owner = target as B.k0_2
                val consumer = argument as g0_2
                consumer.b(owner)
                return
            }

            else -> {
                val owner = target as u_2
                val consumer = argument as g0_2
                consumer.b(owner)
                return
            }
        }
    }

    override fun c(l: B.l_2) {
        val owner = target as M.f_2
        // result moves from DEFAULT to YUV only when request.c.a() and l.d are both true. If
        // either is false, it stays DEFAULT.
        var result = O.g_2.DEFAULT
        val request = argument as u0_2
        if (request.c.a()) {
            if (l.d) {
                result = O.g_2.YUV
            }
        }
        val processor = owner.c
        // The processor's d and f go to j before the comparison, whether or not the mode then
        // changes.
        j.d(processor.d as AtomicBoolean, true)
        j.c(processor.f as Thread)
        // processor.m runs only when the stored value differs. A repeated call with the same
        // result does nothing past the j calls.
        if ((processor.n as O.g_2?) != result) {
            processor.n = result
            processor.m(processor.c)
        }
    }

    /**
     * Kind 14 passes an Iterable to Uploader.e. Any other kind expects a HashMap and calls
     * Uploader.h. The helper's result is returned unchanged.
     */
    override fun execute(): Any? {
        return when (kind) {
            14 -> {
                val owner = target as Uploader
                val values = argument as Iterable<*>
                Uploader.e(owner, values)
            }

            else -> {
                val owner = target as Uploader

                val map = argument as HashMap<*, *>

                Uploader.h(owner, map)
            }
        }
    }

    /**
     * Receives k and returns a label string for every kind except 6, which returns argument as it
     * is. Most branches pass k onward so that another object can act on it later.
     */
    override fun n(k: k_2): Any? {
        when (kind) {
            1 -> {
                val owner = target as B.u_2
                // The start time is read before the task is queued, so t_2 gets the moment of
                // scheduling, not the moment it runs.
                val startTime = SystemClock.elapsedRealtime()
                val context = argument as Context
                val executor = owner.d
                executor.execute(t_2(owner, context, executor, 1, k, startTime))
                return "CameraX initInternal"
            }

            3 -> {
                val request = target as u0_2
                @Suppress("UNCHECKED_CAST")
                val completerRef = argument as AtomicReference<Any?>
                // Storing k lets whoever holds the AtomicReference use it after this method
                // returns. The label changes with the request's hash code.
                completerRef.set(k)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }

            6 -> {
                val statusFuture = target as C_2
                val futureLambda = x_2(14, k, statusFuture as D_2)
                (statusFuture as u4.k0_2).K(futureLambda)
                return argument
            }

            9 -> {
                val provider = target as R.e_2
                val cameraX = argument as B.u_2
                // The future chain and its listener are set up while holding provider.a, so two
                // calls on the same provider cannot interleave this setup.
                synchronized(provider.a) {
                    val future = H.d_2.a(p_2.f)
                    val lambda = A1.l_2(cameraX, 7)
                    val transform = o_2(1, lambda)
                    val futureO = H.n_2.i(
                        future,
                        transform,
                        l1.c_2.z()
                    )
                    // The u_2 built with 22, k and cameraX is attached through m_2 as a listener
                    // on futureO and runs on the l1.c_2.z() executor.
                    val futureLambda = u_2(22, k, cameraX)
                    futureO.addListener(
                        m_2(
                            0,
                            futureO, futureLambda
                        ),
                        l1.c_2.z()
                    )
                }
                return "ProcessCameraProvider-initializeCameraX"
            }

            11 -> {
                target as z
                // k's hash code is stored under the tag in registry.a and also printed in the
                // label. For example, a hash of 255 gives tag[0xff].
                val streamInfoHashCode = k.hashCode()
                val owner = argument as F0_2
                val tag = "androidx.camera.video.VideoCapture.streamUpdate"
                val output = owner.b
                val config = output.g
                val registry = config as o0_2
                val entries = registry.a
                entries.put(tag, streamInfoHashCode)
                // The same AtomicBoolean is given to both v_2 and the B.O_2 registered on k, so
                // both share one flag.
                val done = AtomicBoolean(false)
                val lambda = v_2(done, k, owner)
                k.a(
                    B.O_2(
                        done,
                        7,
                        owner,
                        lambda
                    ),
                    l1.c_2.z()
                )
                output.b(lambda)
                return String.format("%s[0x%x]", tag, k.hashCode())
            }

            12 -> {
                val pendingHolder = target as R2.d_2

                // If an entry is still stored, its k_2 gets c() before the entry is replaced, so
                // the old one is not left without that call.
                val pendingValue = pendingHolder.d as m2.b_2?

                if (pendingValue != null) {
                    val completer = pendingValue.a as k_2
                    completer.c()
                }
                val value = argument
                pendingHolder.d = m2.b_2(k, value)

                return "PendingValue $value"
            }

            13 -> {
                val surfaceView = target as B_2
                B.e_2.z(
                    "TextureViewImpl",
                    "Surface set on Preview."
                )

                surfaceView.h.b(
                    argument as Surface,
                    l1.c_2.z(),
                    r_2(k, 3)
                )

                return "provideSurface[request=" + surfaceView.h + " surface=" + argument + "]"
            }

            20 -> {
                target as u.K_2
                val j = J_2(k, 0)
                val requestHolder = argument as D.K_2
                requestHolder.b(j)
                return "submitStillCapture"
            }

            21 -> {
                val actionLambda = target as u.O_2
                // The B.O_2 built with 19 carries target, argument and k and runs on the
                // l1.c_2.O() executor. The label is returned right after queueing, without waiting
                // for it to run.
                val executor = l1.c_2.O()
                val atomicSaveAction = argument as AtomicReference<*>
                executor.execute(
                    B.O_2(
                        actionLambda,
                        19,
                        atomicSaveAction,
                        k
                    )
                )
                return "OnScreenFlashStart"
            }

            else -> {
                // Every other kind lands here. n0_2 gets the control, k and the request, and runs
                // on cameraControl.b.
                val cameraControl = target as u.t0_2
                val focusRequest = argument as B.z
                val focusMeteringControl = cameraControl.b
                val focusMeteringAction =
                    n0_2(cameraControl, k, focusRequest)
                focusMeteringControl.execute(focusMeteringAction)
                return "startFocusAndMetering"
            }
        }
    }

    // The remote-config completion lives in RemoteConfigCallback, which builds without the rest.
    override fun onComplete(task: Task<Any?>) {
        // A new RemoteConfigCallback is made for each completion. It receives target and argument
        // but not kind.
        RemoteConfigCallback(target, argument).onComplete(task)
    }

    // The map snapshot completion lives in app.map.SnapshotCallback, which builds without the rest.
    override fun onSnapshotReady(bitmap: Bitmap?) {
        // Unlike onComplete, kind is passed along with target and argument.
        app.map.SnapshotCallback(kind, target, argument).onSnapshotReady(bitmap)
    }

    /**
     * Kinds 16 and 17 call static ConfigFetchHandler helpers with a Date or a HashMap. Any other
     * kind calls ConfigRealtimeHttpClient.a with the source task held in argument. The helper's
     * value becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            16 -> {
                val handler = target as ConfigFetchHandler
                val date = argument as Date
                ConfigFetchHandler.c(handler, date, task)
            }

            17 -> {
                val outer = target as ConfigFetchHandler

                val map = argument as HashMap<*, *>

                ConfigFetchHandler.d(outer, map, task)
            }

            else -> {
                val outer = target as ConfigRealtimeHttpClient
                val sourceTask = argument as Task<*>
                ConfigRealtimeHttpClient.a(outer, sourceTask, task)
            }
        }
    }
}
