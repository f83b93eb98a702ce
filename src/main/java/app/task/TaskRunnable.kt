/*
 * Packs many small deferred actions into one Runnable: the constructor stores an integer selector
 * and two untyped slots, and run() casts them to the types that selector expects and performs that
 * action. The capture kinds 4 and 6 run on the main thread, check the capture request, then queue
 * a new TaskRunnable of kind 9 or 8 on the callback's executor, so one action schedules another.
 * Other kinds give camera surface requests GL-backed textures, pass LiveData values to futures and
 * observers, remove entries from shared collections, and restart the main activity. A kind paired
 * with arguments of the wrong types fails with a cast exception only when run() executes.
 */
package app.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.util.LongSparseArray
import android.util.Size
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.k_2
import androidx.lifecycle.D_2
import app.ads.Consumer
import app.ads.DeferrableSurface
import app.ads.FutureCallback
import app.ads.FutureHolder
import app.ads.LiveDataValue
import app.ads.ObservableEntry
import app.ads.SurfaceCollection
import app.cache.BitmapCache
import app.cache.CacheHolder
import app.callbacks.SurfaceCallback
import app.capture.BitmapDelivery
import app.capture.CaptureCallback
import app.capture.CaptureHolder
import app.capture.CaptureQueue
import app.capture.CaptureRequest
import app.checks.Checks
import app.dispatch.CallbackTask
import app.dispatch.DispatchCallback
import app.functions.EventConsumer
import app.gl.GlChecks
import app.media.FutureRequest
import app.media.ListenerEntry
import app.media.ListenerHolder
import app.media.SurfaceSink
import app.nativeads.PreviewFrameListener
import app.nativeads.PreviewSession
import app.observe.LiveDataHolder
import app.processing.CameraSession
import app.processing.FrameListener
import app.processing.SessionListener
import app.processing.SurfaceEntry
import app.processing.SurfaceHolder
import app.state.MutableState
import app.support.SurfaceOwner
import app.support.SurfaceReference
import app.threads.ThreadChecks
import com.briletia.compass.offline.direction.MainActivity
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** Runs one of several deferred actions, selected by [kind], on [target] with [arg]. */
class TaskRunnable(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        // Any kind not matched below, including negative values, reaches the else branch, which
        // removes arg from the completers of a ListenerHolder.
        when (kind) {
            0 -> {
                val block = target as DialogBlock
                (arg as Consumer).accept(block)
            }
            // Target must be non-null or the cast throws; arg is refreshed only when it is not
            // null.
            1 -> { (target as Supplier).refresh()
                   (arg as Supplier?)?.refresh() }
            2 -> {
                val result = target as ProcessedResult
                (arg as Consumer).accept(result)
            }
            3 -> (target as CrashFrameLayout).onSurfaceRequested(arg as SurfaceRequest)
            4 -> {
                val cap = (target as CaptureHolder).request
                // The main-thread check comes before the aborted flag is read; an aborted request
                // only closes the image, so no callback fires for it.
                ThreadChecks.checkMainThread()
                val image = arg as CapturedImage
                if (cap.aborted) {
                    image.close()
                } else {
                    // The completer's future must already be done, or checkState throws before
                    // markComplete. The image then goes to a kind 9 task on the callback's own
                    // executor, so the bitmap work runs there and not on the main thread.
                    Checks.checkState(cap.captureCompleter.future.isDone, "onImageCaptured() must be called before onFinalResult()")
                    cap.markComplete()
                    val state0 = cap.callback
                    val t2 = TaskRunnable(9, state0, image)
                    state0.executor.execute(t2)
                }
            }
            5 -> {
                val cap5 = (target as CaptureHolder).request
                ThreadChecks.checkMainThread()
                if (!cap5.aborted) {
                    val state5 = cap5.callback
                    // The bitmap may be null here, and unlike kinds 4 and 6 this path neither
                    // checks the completer nor marks the request complete.
                    state5.executor.execute(BitmapDelivery(state5, arg as Bitmap?))
                }
            }
            6 -> {
                val cap6 = (target as CaptureHolder).request
                ThreadChecks.checkMainThread()
                if (!cap6.aborted) {
                    // Errors follow the same order as kind 4: check the completer, mark complete,
                    // then dispatch a kind 8 task with the exception.
                    Checks.checkState(cap6.captureCompleter.future.isDone, "onImageCaptured() must be called before onFinalResult()")
                    cap6.markComplete()
                    ThreadChecks.checkMainThread()
                    val state6 = cap6.callback
                    val t6 = TaskRunnable(8, state6, arg as ImageCaptureException?)
                    state6.executor.execute(t6)
                }
            }
            // Kind 7 drops the request from the queue's pending list.
            7 -> (target as CaptureQueue).pendingRequests.remove(arg as CaptureRequest)
            8 -> {
                // A null listener here means no callback can take the error, so this throws
                // instead. The listener's capture ends, as on success, so the screen leaves its
                // capturing state.
                if ((target as CaptureCallback).listener == null) {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
                (arg as ImageCaptureException).printStackTrace()
                ((target as CaptureCallback).listener!!.capturing as MutableState).setValue(false)
            }
            // Kind 9 builds the final photo: an upright copy of the capture with the overlay drawn
            // over it, centred.
            9 -> {
                val listener = (target as CaptureCallback).listener
                Objects.requireNonNull(listener)
                val image = arg as CapturedImage
                Objects.requireNonNull(image)
                val matrix = Matrix()
                matrix.postRotate(image.imageInfo().rotationDegrees().toFloat())
                // The rotation comes from the image's own rotationDegrees. The copy with mutable
                // set to true gives an ARGB_8888 bitmap that the Canvas below can draw on.
                val ncopy = Bitmap.createBitmap(image.toBitmap(), 0, 0, image.width, image.height, matrix, true)
                    .copy(Bitmap.Config.ARGB_8888, true)
                val capturedState = listener.capturedBitmap as MutableState
                capturedState.setValue(ncopy)
                val overlayState = listener.overlayBitmap as MutableState
                val source = (overlayState.getValue() as Bitmap?)!!
                val ssW = (overlayState.getValue() as Bitmap?)!!.width
                val ssH = (capturedState.getValue() as Bitmap?)!!.height
                // Scale the overlay to the captured photo's height, keeping its aspect ratio.
                val newW = ssH * ssW / (overlayState.getValue() as Bitmap?)!!.height
                overlayState.setValue(Bitmap.createScaledBitmap(source, newW, (capturedState.getValue() as Bitmap?)!!.height, false))
                val frame2 = Canvas((capturedState.getValue() as Bitmap?)!!)
                val scaled = (overlayState.getValue() as Bitmap?)!!
                // Example: captured width 1500 and scaled overlay width 2000 give left = -250, so
                // the overlay spills past both edges by the same amount.
                val left = ((capturedState.getValue() as Bitmap?)!!.width - (overlayState.getValue() as Bitmap?)!!.width).toFloat() / 2
                frame2.drawBitmap(scaled, left, 0f, null)
                // The image is closed only after all drawing. The capturing state is then cleared
                // and photoTaken is set, in that order.
                image.close()
                (listener.capturing as MutableState).setValue(false)
                (listener.photoTaken as MutableState).setValue(true)
            }
            10 -> {
                val cb = arg as FutureCallback
                val holder = target as FutureHolder
                // Only ExecutionException and InterruptedException are routed to onError; any
                // other exception escapes run().
                try { cb.onSuccess(holder.result.value) }
                catch (e: ExecutionException) { cb.onError(e) }
                catch (e: InterruptedException) { cb.onError(e) }
            }
            11 -> {
                val surface = target as DeferrableSurface
                val stackTrace = arg as String?
                try {
                    // get() waits for the termination future. On normal completion the total count
                    // is decremented and logged with the current used count.
                    surface.terminationFuture.get()
                    surface.logCounts(DeferrableSurface.totalCount.decrementAndGet(), DeferrableSurface.usedCount.get(), "Surface terminated")
                } catch (e: Exception) {
                    // Any failure logs the stack-trace string passed as arg. The rethrow reads
                    // closed and useCount while holding surface.lock.
                    CompassHelpers.logError("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
                    synchronized(surface.lock) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount), e)
                    }
                }
            }
            12 -> ((target as LiveDataHolder).liveData as D_2).g(arg as ObservableEntry)
            13 -> {
                val cb = target as LiveDataHolder
                val v = (cb.liveData as D_2).c() as LiveDataValue?
                val c = arg as k_2
                if (v == null) c.d(IllegalStateException("Observable has not yet been initialized with a value."))
                else c.b(v.value)
            }
            14 -> {
                val entry = target as ObservableEntry
                // The active flag is read when the task runs, so an entry deactivated after this
                // task was queued receives nothing.
                if (entry.active.get()) entry.observer.onUpdate((arg as LiveDataValue).value)
            }
            15 -> (target as CameraSession).listeners.add(arg as SessionListener)
            16 -> {
                val session = target as CameraSession
                val executor = session.executor
                val s = arg as SurfaceEntry
                // The output surface is obtained on the session's executor with a kind 1
                // SurfaceCallback and registered with the renderer. It is then stored in
                // outputSurfaces keyed by its entry. Kind 21 does the same for a PreviewSession
                // with kind 2.
                val hold = s.obtainSurface(executor, SurfaceCallback(1, session, s))
                session.renderer.registerOutputSurface(hold)
                session.outputSurfaces[s] = hold
            }
            17 -> {
                val session = target as CameraSession
                session.inputCount++
                val renderer = session.renderer
                // The renderer's initialized flag and GL thread are checked before a
                // SurfaceTexture is created on renderer.textureId.
                GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
                GlChecks.checkGlThread(renderer.glThread as Thread)
                val surfaceTexture = SurfaceTexture(renderer.textureId)
                val req = arg as SurfaceRequest
                // The buffer size follows the requested resolution, so frames written to the
                // surface match it.
                surfaceTexture.setDefaultBufferSize(req.resolution.width, req.resolution.height)
                val s = Surface(surfaceTexture)
                val next = DispatchCallback(5, session, req)
                val executor = session.executor
                // The transformation and frame listeners both run on the session's executor.
                // Frame-available callbacks go to the session through session.handler.
                req.setTransformationListener(executor, next)
                req.provideSurface(s, executor, FrameListener(session, req, surfaceTexture, s))
                surfaceTexture.setOnFrameAvailableListener(session, session.handler)
            }
            18 -> {
                val entry = target as SurfaceEntry
                ((arg as AtomicReference<*>).get() as EventConsumer).accept(SurfaceEntryEvent(entry))
            }
            19 -> {
                val ctx = target as Context
                val activity = arg as Activity
                // NEW_TASK with CLEAR_TASK starts the main activity in a fresh task that replaces
                // the existing one; the activity passed as arg is then finished.
                ctx.startActivity(Intent(ctx, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                activity.finish()
            }
            20 -> {
                val session = target as PreviewSession
                session.inputCount++
                val req = arg as SurfaceRequest
                val primary = req.primary
                val renderer = session.renderer
                GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
                GlChecks.checkGlThread(renderer.glThread as Thread)
                // The primary flag picks the texture id. Only the secondary texture gets the
                // session as its frame-available listener; the primary texture is only stored.
                val textureId = if (primary) renderer.primaryTextureId else renderer.secondaryTextureId
                val surfaceTexture = SurfaceTexture(textureId)
                val size: Size = req.resolution
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val s = Surface(surfaceTexture)
                val next = PreviewFrameListener(session, surfaceTexture, s)
                req.provideSurface(s, session.executor, next)
                if (req.primary) { session.primaryTexture = surfaceTexture }
                else { session.secondaryTexture = surfaceTexture; surfaceTexture.setOnFrameAvailableListener(session, session.handler) }
            }
            21 -> {
                val session = target as PreviewSession
                val executor = session.executor
                val s = arg as SurfaceEntry
                val hold = s.obtainSurface(executor, SurfaceCallback(2, session, s))
                session.renderer.registerOutputSurface(hold)
                session.outputSurfaces[s] = hold
            }
            // Kind 22 runs arg on the target executor.
            22 -> (target as Executor).execute(arg as Runnable)
            23 -> {
                val owner = target as SurfaceOwner
                val current = owner.deferrableSurface
                // The identity comparison refreshes only when the surface that triggered this task
                // is still the owner's current one; a surface that has since been replaced is
                // ignored.
                if (arg as DeferrableSurface? === current) owner.refreshSurface()
            }
            24 -> {
                val o = target as SurfaceReference
                (arg as SurfaceCollection).let { d ->
                    (d.builder.callbacks as ArrayList<Any?>).remove(o)
                    d.sessionCallbacks.remove(o)
                }
            }
            // The surface may be null and is passed through to the sink as is.
            25 -> ((target as SurfaceHolder).surfaceSink as SurfaceSink).accept(arg as Surface?)
            // Kind 26 hands the holder and a possibly null array to BitmapCache.update.
            26 -> BitmapCache.update(target as CacheHolder, arg as LongSparseArray<*>?)
            // Kind 27 removes one listener entry from the holder.
            27 -> (target as ListenerHolder).entries.remove(arg as ListenerEntry)
            28 -> {
                val future = arg as FutureRequest
                // Kind 28 wraps the request in a CallbackTask of kind 22 and runs it on the target
                // executor.
                Objects.requireNonNull(future)
                (target as Executor).execute(CallbackTask(future, 22))
            }
            else -> (target as ListenerHolder).completers.remove(arg as k_2)
        }
    }
}
