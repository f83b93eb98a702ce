// Stand-in under an invented name for lifecycle-runtime-compose's LifecyclePauseOrDisposeEffectResult: onReady is
// its runPauseOrOnDisposeEffect.
package callbacks

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

interface ImageSinkCallback : LifecyclePauseOrDisposeEffectResult {
    fun onReady()

    override fun runPauseOrOnDisposeEffect() = onReady()
}
