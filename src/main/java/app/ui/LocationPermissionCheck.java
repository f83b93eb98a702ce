package app.ui;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;

import app.core.LocationViewModel;

import coroutine.SuspendLambda;

import functions.Function2;

import kotlin.coroutines.Continuation;

import concurrent.CoroutineBuilders;
import concurrent.CoroutineScope;

import scope.CoroutineScopeImpl;

import permission.LocationPermissionChecker;

import support.TrieIndexUtils;

import kotlin.Unit;

/**
 * Coroutine body that records in resultState whether location permission is held, and starts the
 * loading routine when it is.
 */
public final class LocationPermissionCheck extends SuspendLambda implements Function2 {
    public final Context appContext;
    public final Activity activity;
    public final LocationViewModel settingsStore;
    public final MutableState locationEnabled;
    public final MutableState mapVisible;
    public final MutableState sensorState;
    public final MutableState gpsState;
    public final MutableState resultState;
    public final CoroutineScope scope;

    public LocationPermissionCheck(Context context, CoroutineScopeImpl scope, LocationViewModel settingsStore, Activity activity,
                                   MutableState locationEnabled,
                                   MutableState mapVisible, MutableState sensorState, MutableState gpsState,
                                   MutableState resultState, Continuation continuation) {
        super(2, continuation);
        this.appContext       = context;
        this.scope            = scope;
        this.settingsStore    = settingsStore;
        this.activity         = activity;
        this.locationEnabled  = locationEnabled;
        this.mapVisible       = mapVisible;
        this.sensorState      = sensorState;
        this.gpsState         = gpsState;
        this.resultState      = resultState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocationPermissionCheck copy = new LocationPermissionCheck(this.appContext,(CoroutineScopeImpl) this.scope,this.settingsStore,this.activity,this.locationEnabled,(MutableState) this.mapVisible,this.sensorState,this.gpsState,this.resultState, continuation);
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationPermissionCheck) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2;
        boolean it;
        // Rethrows if the resumed result carries a failure.
        TrieIndexUtils.throwOnFailure(result);
        // Only start loading the location data when the permission is granted.
        if (LocationPermissionChecker.hasLocationPermission(appContext)) {
            CoroutineScopeImpl coroutineScopeImpl = (CoroutineScopeImpl) this.scope;
            MutableState mutableState2 = (MutableState) this.mapVisible;
            // launch returns at once, so resultState is set before the routine runs or finishes. A
            // true value means only that loading was started.
            CoroutineBuilders.launch(coroutineScopeImpl,
                    null,
                    0, (Function2) (s, cont) -> PermissionCheckRoutineKt.PermissionCheckRoutine(settingsStore,appContext,activity,locationEnabled,
                            mutableState2
                            ,sensorState,gpsState,(Continuation) cont),3
            );
            it = true;
        } else {
            it = false;
        }
        result2 = Boolean.valueOf(it);
        // Without permission the state becomes false and nothing is launched.
        this.resultState.setValue(result2);
        return Unit.INSTANCE;
    }



}
