/*
 * Coroutine body that checks the location permission and, only if it is held, launches the
 * permission-check routine in the given scope with the view model, context, activity and the four
 * dialog and settings states. The result state then records whether that routine was started.
 * create copies every captured value into a fresh instance bound to a new continuation, and invoke
 * runs that copy at once, so one instance can be started more than once.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;

import app.core.LocationViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlin.coroutines.Continuation;

import concurrent.CoroutineBuilders;
import concurrent.CoroutineScope;

import scope.CoroutineScopeImpl;

import permission.LocationPermissionChecker;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LocationPermissionCheck extends SuspendLambda implements Function2 {
    public final Context appContext;
    public final Activity activity;
    public final LocationViewModel locationViewModel;
    public final MutableState checkInternetSettings;
    public final MutableState checkLocationSettings;
    public final MutableState gpsAlertDialog;
    public final MutableState internetAlertDialog;
    public final MutableState resultState;
    public final CoroutineScope scope;

    /**
     * The scope must be a CoroutineScopeImpl, because create and invokeSuspend cast it back to
     * that type.
     */
    public LocationPermissionCheck(Context context, CoroutineScopeImpl scope, LocationViewModel locationViewModel, Activity activity,
                                   MutableState checkInternetSettings,
                                   MutableState checkLocationSettings, MutableState gpsAlertDialog, MutableState internetAlertDialog,
                                   MutableState resultState, Continuation continuation) {
        // The 2 is the arity, matching the two-argument invoke.
        super(2, continuation);
        this.appContext = context;
        this.scope = scope;
        this.locationViewModel = locationViewModel;
        this.activity = activity;
        this.checkInternetSettings = checkInternetSettings;
        this.checkLocationSettings = checkLocationSettings;
        this.gpsAlertDialog = gpsAlertDialog;
        this.internetAlertDialog = internetAlertDialog;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh copy per run keeps each run's continuation separate while the same states are
        // shared.
        return new LocationPermissionCheck(this.appContext,(CoroutineScopeImpl) this.scope,this.locationViewModel,this.activity,this.checkInternetSettings,this.checkLocationSettings,this.gpsAlertDialog,this.internetAlertDialog,this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is never read; the captured scope is used instead.
        return ((LocationPermissionCheck) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean started;
        // Rethrows the failure if the coroutine was resumed with one, before any check runs.
        ResultKt.throwOnFailure(result);
        // Only start loading the location data when the permission is granted.
        if (LocationPermissionChecker.hasLocationPermission(appContext)) {
            // The routine runs in its own coroutine, so this body returns without waiting for it.
            CoroutineBuilders.launch((CoroutineScopeImpl) this.scope,
                    null,
                    0, (Function2) (s, cont) -> PermissionCheckRoutineKt.PermissionCheckRoutine(locationViewModel,appContext,activity,checkInternetSettings,
                            checkLocationSettings
                            ,gpsAlertDialog,internetAlertDialog,(Continuation) cont),3
            );
            started = true;
        } else {
            started = false;
        }
        // True means the routine was launched, not that it finished; without the permission the
        // state is set to false and no dialogs are touched.
        this.resultState.setValue(Boolean.valueOf(started));
        return Unit.INSTANCE;
    }



}
