// Stand-in for CameraX's LifecycleCameraController: only the members the compass screen's actions call (torch on
// or off, its state, unbind). Not the camera screen's stand-in: it keeps the torch state and no camera.
package androidx.camera.view

import androidx.camera.core.TorchState
import kotlinx.coroutines.flow.MutableStateFlow

open class LifecycleCameraController {
    val torchState = MutableStateFlow(TorchState.OFF)

    fun enableTorch(enabled: Boolean) {
        torchState.value = if (enabled) TorchState.ON else TorchState.OFF
    }

    fun unbind() {}
}
