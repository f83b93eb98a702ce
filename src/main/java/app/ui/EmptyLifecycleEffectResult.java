/*
 * One no-op object that can be returned from both a pause-or-dispose and a stop-or-dispose
 * lifecycle effect, since it implements both result interfaces.
 */
package app.ui;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

/**
 * Nothing to undo: pausing, stopping or disposing has no effect.
 */
public final class EmptyLifecycleEffectResult implements LifecyclePauseOrDisposeEffectResult, LifecycleStopOrDisposeEffectResult {
    @Override
    public final void runPauseOrOnDisposeEffect() {
    }

    @Override
    public final void runStopOrDisposeEffect() {
    }
}
