package app.core

import androidx.compose.runtime.DisposableEffectResult

/**
 * Written from its caller (app.ui.ScreenCallbacks kind 5, the rating prompt's DisposableEffect, which starts the
 * HappyClickTimer and returns this): leaving the composition stops the timer.
 */
class TimerDisposableResult(private val timer: HappyClickTimer) : DisposableEffectResult {
    override fun dispose() {
        timer.cancel()
    }
}
