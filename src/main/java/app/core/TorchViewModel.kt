/*
 * Keeps the torch on/off state as a StateFlow and switches the camera torch to match it.
 * cameraManager and cameraId must be set before setTorch is called.
 */
package app.core

import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TorchViewModel : ViewModel() {

  companion object {
    var instance: TorchViewModel? = null
  }
  var cameraManager: CameraManager? = null
  var cameraId: String? = null
  var hasFlash: Boolean = false
  private val torchState = MutableStateFlow(false)
  val torchFlow = torchState.asStateFlow()
  // The main screen's name for the torch flow
  val isFlashOn get() = torchFlow
  fun setTorch(on: Boolean) {
    torchState.value = on
    // The flow is updated before this call. It therefore shows the new state even when
    // setTorchMode fails and the exception is only printed.
    try {
      cameraManager!!.setTorchMode(cameraId!!, torchState.value)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
