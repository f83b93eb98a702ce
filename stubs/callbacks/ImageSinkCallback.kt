// Stand-in under an invented name for lifecycle-runtime-compose's LifecyclePauseOrDisposeEffectResult: onReady is
// its runPauseOrOnDisposeEffect. The empty start-effect result (app.ui.StartEffectResult) is the same class, so it is
// also a LifecycleStopOrDisposeEffectResult whose runStopOrDisposeEffect is onReady.
package callbacks

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

interface ImageSinkCallback : LifecyclePauseOrDisposeEffectResult, LifecycleStopOrDisposeEffectResult {
    fun onReady()

    override fun runPauseOrOnDisposeEffect() = onReady()

    override fun runStopOrDisposeEffect() = onReady()
}
