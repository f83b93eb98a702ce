/*
 * A DisposableEffectResult with an empty dispose, for effects that set nothing up that needs
 * releasing.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Nothing is released, so dispose may be called any number of times.
 */
public final class EmptyDisposableEffectResult implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }


}
