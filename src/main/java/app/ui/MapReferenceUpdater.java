/*
 * Suspend callback that stores the GoogleMap it receives into a shared state. invoke builds a
 * fresh instance carrying the map and the new continuation, then runs it at once, so the instance
 * held by the composition is never changed.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.CardContentFunction;

import com.google.android.gms.maps.GoogleMap;

public final class MapReferenceUpdater extends SuspendLambda implements CardContentFunction {
    /**
     * Set by invoke on the fresh copy before invokeSuspend reads it.
     */
    public GoogleMap map;

    public final MutableState state;

    public MapReferenceUpdater(MutableState state, Continuation continuation) {
        super(3, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object map, Object completion) {
        GoogleMap googleMap = (GoogleMap) map;
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps each call's map and continuation apart.
        MapReferenceUpdater mapReferenceUpdater = new MapReferenceUpdater(this.state, continuation);
        mapReferenceUpdater.map = googleMap;
        return mapReferenceUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Observers of the state see the new map on their next read.
        this.state.setValue(this.map);
        return Unit.INSTANCE;
    }
}
