/*
 * When storagePermission is set, this marks imageCaptureState busy and hands a new deferred to
 * captureController. It then launches a loader that fills geotagBitmap once that deferred
 * completes, and registers an ImageCapturedCallback on cameraController that shares the same
 * bitmap and busy states. Without the permission it only records a STORAGE permission type and
 * raises the view model's permission state.
 */
package camera

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import capture.ImageCapturedCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core.CameraPermissionViewModel
import java.util.concurrent.Executors

class CaptureAction (val captureController: Q3.g_2, val coroutineScope: CoroutineScope, val cameraController: a0.d_2, val denyPermissionViewModel: CameraPermissionViewModel, val storagePermission: MutableState<Boolean>, val imageCaptureState: MutableState<Boolean>, val geotagBitmap: MutableState<Bitmap?>, val geotagImage: MutableState<Bitmap>, val cameraBitmap: MutableState<Bitmap>) :
    Function0<Unit> {
  private companion object {
    val callbackExecutor = Executors.newSingleThreadExecutor()
  }

  override fun invoke() {
    if (storagePermission.value) {
      imageCaptureState.value = true
      try {
        val bitmapConfig = Bitmap.Config.ARGB_8888
        // Created before both consumers see it: the controller receives it wrapped in Q3.f_2 with
        // the ARGB_8888 config, and the loader awaits it, so geotagBitmap stays unchanged until it
        // completes.
        val capturedBitmap = CompletableDeferred<b1.g_2>()
        
        this.captureController.a.c(Q3.f_2(capturedBitmap, bitmapConfig))
        
        try {
          
          this.coroutineScope.launch { GeotagBitmapLoader(capturedBitmap, this@CaptureAction.geotagBitmap).load() }
        } catch (e: Exception) {
          e.printStackTrace()
        }

        // One single-thread executor serves every capture's callback.
        val imageCallback = ImageCapturedCallback()
        imageCallback.geotagImage = this.geotagImage
        imageCallback.cameraBitmap = this.cameraBitmap
        imageCallback.geotagBitmap = this.geotagBitmap
        imageCallback.imageCaptureState = this.imageCaptureState
        cameraController.p(callbackExecutor, imageCallback)
        
      } catch (e: Exception) {
        // A failure is logged and ends the capture, so the capture UI is not left busy.
        e.printStackTrace()
        imageCaptureState.value = false
      }
    } else {
      // The type is set before the state is raised, so anything reacting to the state can already
      // read STORAGE.
      denyPermissionViewModel.setPermissionType("STORAGE")
      denyPermissionViewModel.updatePermissionState(true)
    }
  }
}
