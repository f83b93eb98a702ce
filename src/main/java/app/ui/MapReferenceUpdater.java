package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.CardContentFunction;

import com.google.android.gms.maps.GoogleMap;

/**
 * Effect body that stores the GoogleMap it receives into state.
 */
public final class MapReferenceUpdater extends SuspendLambda implements CardContentFunction {
    public GoogleMap map;

    public final MutableState state;

    public MapReferenceUpdater(MutableState state, Continuation continuation) {
        super(3, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GoogleMap googleMap = (GoogleMap) obj2;
        Continuation continuation = (Continuation) obj3;
        MapReferenceUpdater mapReferenceUpdater = new MapReferenceUpdater(this.state, continuation);
        mapReferenceUpdater.map = googleMap;
        return mapReferenceUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.state.setValue(this.map);
        return Unit.INSTANCE;
    }
}
