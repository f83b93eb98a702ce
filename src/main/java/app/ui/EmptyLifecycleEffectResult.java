package app.ui;

import callbacks.ImageSinkCallback;

/**
 * Readiness is ignored; onReady has no effect.
 */
public final class EmptyLifecycleEffectResult implements ImageSinkCallback {
    @Override
    public final void onReady() {
    }
}
