// Stand-in for kotlinx.coroutines' ContextScope (internal) under an invented readable name (scope.CoroutineScopeImpl):
// a scope over the context it is given.
package scope;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeImpl implements concurrent.CoroutineScope {
    private final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
