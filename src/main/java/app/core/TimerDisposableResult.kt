/*
 * Adapts a HappyClickTimer to Compose's DisposableEffectResult, so Compose's dispose call becomes
 * the timer's cancel.
 */
package app.core

import androidx.compose.runtime.DisposableEffectResult

/**
 * The rating prompt's DisposableEffect (app.ui.ScreenCallbacks kind 5) starts the HappyClickTimer and returns
 * this: leaving the composition stops the timer.
 */
class TimerDisposableResult(private val timer: HappyClickTimer) : DisposableEffectResult {
    override fun dispose() {
        timer.cancel()
    }
}
