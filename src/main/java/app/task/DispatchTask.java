/*
 * Packs one deferred action into a Runnable: each instance stores a target, an integer kind and
 * two argument slots, and run() switches on kind to cast those slots to the types that branch
 * expects and act on them. Two constructors fix kind themselves (8 for reporting an encode error,
 * 10 for registering a callback); the general one takes it from the caller, who must then supply
 * objects of the matching types or run() fails with a ClassCastException. Branches cover recording
 * surface setup, encoder stop handling, surface view requests, callback registration, forwarding
 * of metric and config calls, and emoji font loading. Any kind not listed in the switch, including
 * negative values, runs the emoji-loading default branch.
 */
package app.task;

import app.ads.AdLoadListener;
import app.ads.AdManager;
import app.ads.AdSlotEntry;
import app.ads.FutureCallback;
import app.ads.ObservableEntry;
import app.ads.SurfaceCollection;
import app.ads.SurfaceOutput;
import app.callbacks.SessionCallback;
import app.camera.CameraController;
import app.camera.EmojiCallback;
import app.camera.FontProviders;
import app.camera.RequestListener;
import app.camera.ScreenFlash;
import app.camera.StateUtils;
import app.checks.PackageUtils;
import app.compat.SessionStateCallback;
import app.concurrent.FutureAdapter;
import app.emoji.EmojiInit;
import app.encoder.CallbackRegistry;
import app.encoder.CallbackTask;
import app.encoder.CloseTask;
import app.encoder.EncoderCallback;
import app.encoder.FlushRunnable;
import app.encoder.FutureRequest;
import app.encoder.ListenerHolder;
import app.encoder.TrackHolder;
import app.flash.FlashState;
import app.fonts.EmojiCompatState;
import app.fonts.FontLoader;
import app.fonts.ProcessingCallback;
import app.futures.CallbackListener;
import app.futures.FailedFuture;
import app.futures.FutureUtils;
import app.holder.LiveDataHolder;
import app.imaging.ImageCallback;
import app.media.AdSlotPair;
import app.media.StreamSession;
import app.media.SurfaceHolder;
import app.naming.StateNames;
import app.nativeads.PreviewSession;
import app.profiles.ValidatedProfiles;
import app.quirks.QuirksHolder;
import app.support.Clocks;
import app.support.ConfigureResolver;
import app.support.MediaSettings;
import app.support.RecordingListener;
import app.support.RecordingSession;
import app.support.ReleaseResolver;
import app.threads.LocationPermissionChecker;
import app.view.CallbackSet;
import app.view.SurfaceRequestCallback;
import app.view.SurfaceViewHost;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.camera.video.internal.encoder.EncodeException;

import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on the target and the two stored arguments.
 */
public final class DispatchTask implements Runnable {

    /**
     * Object the selected action works on; its real type depends on kind.
     */
    public final Object target;
    public final int kind;
    /**
     * Argument slots that each branch casts to its own types; some branches accept null here (kind
     * 1 for first, kind 9 for second).
     */
    public final Object first;
    public final Object second;

    /**
     * Always builds a kind-8 task, so run() wraps the message and cause into an EncodeException
     * for this callback.
     */
    public DispatchTask(
            EncoderCallback target,
            int kind,
            String first,
            Throwable second) {

        this.kind = 8;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * General form: the caller chooses kind and must pass a target and arguments of the types that
     * branch casts to.
     */
    public DispatchTask(Object target, int kind, Object first, Object second) {

        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind-10 task; note that the observer is passed before the executor but stored in
     * second, and the executor in first.
     */
    public DispatchTask(
            CallbackRegistry target,
            FutureCallback second,
            Executor first) {

        this.kind = 10;
        this.target = target;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {

        // Each case casts target, first and second at use, so a mismatched type surfaces only when
        // the task runs.
        switch (kind) {
            case 0:
            {
                ImageCallback callback = (ImageCallback) second;
                ExecutorService executor = (ExecutorService) (Executor) first;

                TaskHolder holder = (TaskHolder) target;

                // The executor and image callback are handed to the holder's start method
                // unchanged.
                holder.start(executor, callback);
                break;
            }
            case 1:
            {
                LiveDataHolder wrapper = (LiveDataHolder) target;

                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.D_2) wrapper.liveData;
                ObservableEntry savedValue = (ObservableEntry) first;

                // The saved entry is optional and goes to g only when present; the new entry is
                // always passed to d afterwards.
                if (savedValue != null) {
                    liveData.g(savedValue);
                }

                ObservableEntry newValue = (ObservableEntry)second;

                liveData.d(newValue);

                break;
            }
            case 2:
            {
                StreamSession session = (StreamSession) target;
                Runnable successRunnable = (Runnable) first;
                Runnable failureRunnable = (Runnable) second;

                // The running flag is read when the task runs, not when it was built, and exactly
                // one of the two runnables is run.
                if (session.running) {
                    successRunnable.run();
                }
                else {
                    failureRunnable.run();
                }

                break;
            }
            case 3:
            {
                ((PairHandler) target).handle((AdSlotPair) first,
                        (Map.Entry) second);
                break;
            }
            case 4:
            {
                PreviewSession session = (PreviewSession) target;
                Runnable successRunnable = (Runnable) first;
                Runnable failureRunnable = (Runnable) second;

                // Same pattern as kind 2, keyed on the preview session's ready flag at run time.
                if (session.ready) {
                    successRunnable.run();
                }
                else {
                    failureRunnable.run();
                }

                break;
            }
            case 5:
            {
                RecordingSession recordingSession = (RecordingSession) target;

                SurfaceRequest oldRequest = recordingSession.surfaceRequest;

                // A previous request that is still unserviced is declined first, so it is not left
                // pending once it is replaced.
                if (oldRequest != null && !oldRequest.isServiced()) {
                    recordingSession.surfaceRequest.decline();
                }

                SurfaceRequest surfaceRequest = (SurfaceRequest) first;
                SurfaceOutput surfaceOutput = (SurfaceOutput) second;

                // The new request and output are stored on the session before configure is called
                // with them.
                recordingSession.surfaceRequest = surfaceRequest;
                recordingSession.surfaceOutput = surfaceOutput;

                recordingSession.configure(surfaceRequest, surfaceOutput, true);

                break;
            }
            case 6:
            {
                RecordingListener recordingListener = (RecordingListener)
                        target;
                SurfaceRequest surfaceRequest = (SurfaceRequest) first;
                RecordingSession recordingSession = recordingListener.recordingSession;
                // A request that is already serviced skips the whole block and falls through to
                // the warning below.
                if  (!surfaceRequest.isServiced()) {
                    SurfaceHolder videoEncoderSession = recordingSession.encoderSession;
                    // Only states 1 and 3 keep a request that is already configured.
                    boolean ignore;
                    switch (StateUtils.ordinal(videoEncoderSession.state)) {
                        case 1:
                        case 3:
                            // In states 1 and 3 the same request object counts as already
                            // configured and is ignored; a different request gets a new encoder
                            // session.
                            if ((SurfaceRequest) videoEncoderSession.surfaceRequest !=
                                    surfaceRequest) {
                                ignore = false;
                                break;
                            }
                            ignore = true;
                            break;
                        case 0:
                        case 2:
                        case 4:
                            ignore = false;
                            break;
                        // Any ordinal outside 0 to 4 is treated as a programming error and thrown,
                        // leaving the current encoder session in place.
                        default:
                            String message = "State "
                                    + StateNames.nameOf(videoEncoderSession.state) + " "
                                    + "is " + "not handled";
                            throw new IllegalStateException(message);
                    }

                    // When not ignored, a fresh holder replaces the current one and the break at
                    // the end of this block skips the warning, so the warning only logs serviced
                    // or ignored requests.
                    if (!ignore) {
                        // The new holder shares the recording session's encoder factory and both
                        // of its executors.
                        SurfaceHolder newVideoEncoderSession =
                                new SurfaceHolder(
                                recordingSession.encoderFactory,
                                recordingSession.sequentialExecutor,
                                recordingSession.executor
                        );
                        MediaSettings mediaSettings
                                = (MediaSettings)
                                RecordingSession.observedValue(recordingSession.mediaSpecSource);
                        ValidatedProfiles encoderProfiles
                                = recordingSession.encoderProfiles;

                        ListenableFuture configureFuture;
                        // A freshly built holder is expected at ordinal 0; any other state yields
                        // an already-failed future instead of throwing, so the listener below
                        // still runs.
                        if (StateUtils.ordinal(newVideoEncoderSession.state) != 0) {
                            String message = "configure() shouldn't be called in "
                                    .concat(StateNames.nameOf(newVideoEncoderSession.state));
                            IllegalStateException error = new IllegalStateException(message);
                            configureFuture = new FailedFuture(error, 1);
                        } else {
                            // State 2 and the request are set on the holder before the release and
                            // configure futures, which all receive this holder, are created.
                            newVideoEncoderSession.state = 2;
                            newVideoEncoderSession.surfaceRequest = surfaceRequest;
                            CompassHelpers.logDebug("VideoEncoderSession",
                                    "Create VideoEncoderSession: " + newVideoEncoderSession);
                            // Two release futures are built over the same holder, one with
                            // resolver mode 0 and one with mode 1.
                            newVideoEncoderSession.releasedFuture = FutureAdapter.getFuture(
                                    new ReleaseResolver(newVideoEncoderSession, 0));
                            newVideoEncoderSession.readyToReleaseFuture = FutureAdapter.getFuture(
                                    new ReleaseResolver(newVideoEncoderSession, 1));
                            androidx.concurrent.futures.n_2 encoderFuture =
                                    FutureAdapter.getFuture(new ConfigureResolver(
                                            newVideoEncoderSession,
                                            surfaceRequest,
                                            (SurfaceOutput) second,
                                            encoderProfiles,
                                            mediaSettings
                                    ));
                            SessionCallback sessionCallback =
                                    new SessionCallback(newVideoEncoderSession, 2);
                            // The session callback listens on encoderFuture itself and runs on the
                            // holder's sequentialExecutor.
                            encoderFuture.addListener(
                                    new CallbackListener(0, encoderFuture, sessionCallback),
                                    (Executor) newVideoEncoderSession.sequentialExecutor);
                            configureFuture = FutureUtils.nonCancellationPropagating(encoderFuture);
                        }

                        // The new holder is installed even when configureFuture has already
                        // failed, so the completion callback below always sees the holder it
                        // belongs to.
                        recordingSession.encoderSession = newVideoEncoderSession;

                        // Mode 28 with the listener and new holder handles configuration
                        // completion on the recording session's sequentialExecutor.
                        LiveDataHolder configureCallback = new LiveDataHolder(
                                recordingListener, 28, newVideoEncoderSession, false);
                        configureFuture.addListener(
                                new CallbackListener(0, configureFuture, configureCallback),
                                recordingSession.sequentialExecutor
                        );

                        break;
                    }
                }

                CompassHelpers.logWarn("Recorder", "Ignore the SurfaceRequest"
                        + " "
                        + surfaceRequest + " isServiced: " + surfaceRequest.isServiced()
                        + " VideoEncoderSession: "
                        + recordingSession.encoderSession + " has "
                        + "been " + "configured with a persistent" +
                        " in" +
                        "-progress " + "recording.");

                break;
            }
            case 7:
            {
                // checkState fails unless this runs on the main thread, before any state changes.
                AtomicBoolean isDestroyed = (AtomicBoolean) target;
                PackageUtils.checkState(LocationPermissionChecker.isMainThread(),
                        "Surface update " + "cancellation should only occur"
                                + " on " + "main " + "thread.");
                // The flag is set first, then the same entry is removed from both the capture
                // builder's callback list and the single-callback collection.
                isDestroyed.set(true);
                SurfaceCollection surfaceLayers = (SurfaceCollection) first;
                AdSlotEntry surfaceEntry =
                        (AdSlotEntry) second;
                ((ArrayList) surfaceLayers.captureBuilder.callbacks).remove(surfaceEntry);
                surfaceLayers.singleCallbacks.remove(surfaceEntry);
                break;
            }
            case 8:
            {
                String format = (String) first;
                Throwable cause = (Throwable) second;

                // Message and cause are combined so the callback receives one EncodeException.
                EncodeException e = new EncodeException(format, cause);

                ((EncoderCallback) target).onEncodeError(e);

                break;
            }
            case 9:
            {
                ListenerHolder videoEncoderSession = (ListenerHolder) target;

                List activeBuffers = (List) first;
                Runnable codecStopRunnable =
                        (Runnable) second;

                // In state 8 the codec is neither flushed nor stopped, but the stop runnable and
                // the state handling below still run.
                if (videoEncoderSession.state != 8) {
                    if (!activeBuffers.isEmpty()) {
                        CompassHelpers.logDebug(videoEncoderSession.tag,
                                "encoded data " + "and input buffers are " +
                                        "returned");
                    }

                    // The codec is flushed rather than stopped only when the input is a
                    // TrackHolder, the source has not stopped, and the crash quirk is absent;
                    // otherwise it is stopped.
                    if (videoEncoderSession.encoderInput instanceof TrackHolder
                            && !videoEncoderSession.sourceStopped && QuirksHolder.instance.find
                            (StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class)
                            == null) {
                        videoEncoderSession.codec.flush();
                        // Recording the flush makes the reset below be skipped.
                        videoEncoderSession.flushedAfterEos = true;
                    } else {
                        videoEncoderSession.codec.stop();
                    }
                }

                // The stop runnable is optional and runs after the codec call.
                if (codecStopRunnable != null) {
                    codecStopRunnable.run();
                }

                // The state is read after codecStopRunnable has run; 7 leads to release, every
                // other value returns the encoder to state 1.
                int pausedState = videoEncoderSession.state;

                if (pausedState == 7) {
                    videoEncoderSession.release();
                } else {
                    // A flushed codec is not reset; an unflushed one is reset before the state
                    // change.
                    if (!videoEncoderSession.flushedAfterEos) {
                        videoEncoderSession.reset();
                    }

                    videoEncoderSession.setState(1);

                    // From states 5 or 6, a FlushRunnable stamped with the current time is queued
                    // on encoderExecutor, and state 6 also pauses the encoder after queuing.
                    if (pausedState == 5 || pausedState == 6) {
                        // getClass() here only forces a NullPointerException if timeProvider is
                        // null; the time itself comes from Clocks.now().
                        videoEncoderSession.timeProvider.getClass();
                        long currentTimeMs = Clocks.now();

                        FlushRunnable r =
                                new FlushRunnable(
                                videoEncoderSession,
                                currentTimeMs,
                                1
                        );
                        videoEncoderSession.encoderExecutor.execute(r);

                        if (pausedState == 6)
                            videoEncoderSession.pause();
                    }
                }

                break;
            }
            case 10:
            {
                CallbackRegistry callbackManager =
                        (CallbackRegistry) target;

                // Both slots must be non-null, otherwise a NullPointerException is thrown before
                // anything is stored.
                Objects.requireNonNull(second);
                Objects.requireNonNull(first);

                // The mapping is stored before execute, so it stays in place even if the executor
                // rejects the task.
                callbackManager.executorsByObserver.put(second, (Executor) first);

                Executor callbackExecutor = (Executor) first;

                // A mode-3 CallbackTask carrying the registry's current status is posted to the
                // observer on its own executor.
                callbackExecutor.execute(new CallbackTask(3,
                        second,
                        callbackManager.status));
                break;
            }
            case 11:
            {
                Executor callbackExecutor = (Executor) first;
                EncoderCallback callback = (EncoderCallback) second;
                FutureRequest request = (FutureRequest) target;
                ListenerHolder encoder = request.encoder;

                // Nothing is posted when the encoder is in state 8.
                if (encoder.state != 8) {
                    try {
                        // Only RejectedExecutionException is caught and logged; a null callback
                        // still throws out of run().
                        Objects.requireNonNull(callback);
                        callbackExecutor.execute(new CloseTask(callback, 1));
                    } catch (RejectedExecutionException e) {
                        CompassHelpers.logErrorThrowable(encoder.tag,
                                "Unable to post to the supplied " + "executor.", e);
                    }
                }

                break;
            }
            case 12:
            {
                SurfaceViewHost parent = (SurfaceViewHost) target;
                SurfaceRequestCallback view = parent.callback;

                // Any previous request is cancelled before the new one is handled.
                view.cancelPreviousRequest();

                // An invalidated view consumes the flag once, declines the incoming request and
                // calls b(null) on its cancellationCompleter.
                if (view.invalidated) {
                    view.invalidated = false;
                    SurfaceRequest request = (SurfaceRequest) first;
                    request.decline();
                    request.cancellationCompleter.b(null);
                } else {
                    SurfaceRequest nextRequest =
                            (SurfaceRequest) first;

                    // The request, not-in-use listener and its resolution are stored, and
                    // surfaceProvided is reset so the next completion attempt provides a surface
                    // again.
                    view.surfaceRequest = nextRequest;
                    view.notInUseListener = (AdLoadListener) second;
                    Size resolution = nextRequest.resolution;
                    view.targetSize = resolution;
                    view.surfaceProvided = false;

                    // If completion fails now, the surface holder is resized to the requested
                    // resolution, for example 1920 by 1080 gives setFixedSize(1920, 1080).
                    if (!view.tryToComplete()) {
                        CompassHelpers.logDebug("SurfaceViewImpl", "Wait for " +
                                "new Surface creation.");

                        view.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(),
                                resolution.getHeight());
                    }
                }

                break;
            }
            case 13:
                SessionManager sessionManager = (SessionManager) target;

                Context context = (Context) first;
                PerfSession perfSession = (PerfSession) second;

                // Context and session are passed unchanged to the static helper; no other work
                // happens here.
                SessionManager.a(sessionManager, context, perfSession);

                break;
            case 14:
                TransportManager manager = (TransportManager) target;

                GaugeMetric gaugeMetricToLog =
                        (GaugeMetric) first;
                ApplicationProcessState applicationProcessState =
                        (ApplicationProcessState) second;

                // Kinds 14 to 16 each pass their metric and process state to a different static
                // helper on the same manager.
                TransportManager.f(manager, gaugeMetricToLog, applicationProcessState);

                break;
            case 15:
                // manager and applicationProcessState are the locals declared in kind 14; switch
                // cases share one scope, so they are reassigned here rather than redeclared.
                manager = (TransportManager) target;

                TraceMetric traceMetricToLog =
                        (TraceMetric) first;
                applicationProcessState =
                        (ApplicationProcessState) second;

                TransportManager.c(manager, traceMetricToLog, applicationProcessState);

                break;
            case 16:
                manager = (TransportManager) target;

                NetworkRequestMetric networkRequestMetricToLog
                        =
                        (NetworkRequestMetric) first;
                applicationProcessState =
                        (ApplicationProcessState) second;

                TransportManager.d(manager, networkRequestMetricToLog,
                        applicationProcessState);

                break;
            case 17:
                BiConsumer consumer = (BiConsumer) target;

                String namespace =
                        (String) first;
                ConfigContainer config =
                        (ConfigContainer) second;

                // The consumer, namespace and config container are forwarded unchanged.
                ConfigGetParameterHandler.a(consumer, namespace, config);
                break;
            case 18:
                CallbackSet placementDataSource = ((CameraController) target).sessionCallbacks;
                // The executors map is read as an ArrayMap; any other type fails at this cast.
                ArrayMap pendingRemoveQueue =
                        (ArrayMap) placementDataSource.executors;
                AdSlotEntry pending = (AdSlotEntry) second;

                Executor removalExecutor = (Executor) first;

                ((HashSet) placementDataSource.callbacks).add(pending);
                pendingRemoveQueue.put(pending, removalExecutor);
                break;
            case 19:
                ScreenFlash screenFlashTask = (ScreenFlash) target;

                // getClass() only throws a NullPointerException if the target is null, before any
                // logging.
                screenFlashTask.getClass();

                CompassHelpers.logDebug("Camera2CapturePipeline",
                        "ScreenFlashTask#preCapture: " + "invoking " +
                                "applyScreenFlashUi");

                long startTime = System.currentTimeMillis();
                // Deadline is three seconds after the current wall time: a startTime of 10000 ms
                // gives timeoutMs 13000.
                long timeoutMs =
                        startTime + TimeUnit.SECONDS.toMillis(3);

                AtomicReference<FlashState> previousFlashState =
                        (AtomicReference<FlashState>) first;

                screenFlashTask.flashControl.apply(timeoutMs,
                        previousFlashState.get());

                androidx.concurrent.futures.k_2 completer =
                        (androidx.concurrent.futures.k_2) second;

                // b(null) is called on the completer only after apply has returned.
                completer.b(null);

                break;
            case 20:
                ((SessionStateCallback) target).callback.onSurfacePrepared(
                        (CameraCaptureSession) first, (Surface) second
                );
                break;
            case 21:
                AdManager adManager = (AdManager) target;
                RequestListener requestListener = (RequestListener) first;

                // getClass() throws a NullPointerException if the manager is null, before logging.
                adManager.getClass();

                Log.d("RequestMonitor", "RequestListener " + requestListener
                        + " " + "done " + adManager);

                ListenableFuture<?> future = (ListenableFuture<?>) second;

                ((List) adManager.requests).remove(future);
                break;
            default:
                // Every kind not matched above lands here and loads the emoji font.
                EmojiInit emojiInit = (EmojiInit) target;

                EmojiCallback callback = (EmojiCallback) first;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) second;

                emojiInit.getClass();

                try {
                    FontLoader result = FontProviders.create(emojiInit.context);

                    // A null loader result is turned into a RuntimeException that the catch below
                    // handles like any other failure.
                    if (result != null) {
                        EmojiCompatState emojiCompat = (EmojiCompatState) result.loader;

                        // The executor is stored under the state's lock before load starts, so the
                        // processing callback and the state use the same executor.
                        synchronized (emojiCompat.lock) {
                            emojiCompat.executor = executor;
                        }

                        result.loader.load(new ProcessingCallback(callback,
                                executor));

                        // Breaking here inside try skips the failure path on success.
                        break;
                    }

                    RuntimeException e = new RuntimeException("EmojiCompat " +
                            "font provider not available on this device.");
                    throw e;
                } catch (Throwable t) {
                    // On any Throwable the callback is told of the failure and the executor is
                    // shut down.
                    callback.onFailed(t);
                    executor.shutdown();
                    break;
                }
        }
    }
}
