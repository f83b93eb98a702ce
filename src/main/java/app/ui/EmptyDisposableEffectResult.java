package app.ui;

import runtime.DisposableHandle;

/**
 * Nothing is released, so dispose may be called any number of times.
 */
public final class EmptyDisposableEffectResult implements DisposableHandle {
    @Override
    public final void dispose() {
    }


}
