// Stand-in for CameraX camera-view's CameraController: the lens, zoom, torch and still capture of one camera, on
// Android's CameraManager (the camera whose LENS_FACING matches the selector). Nothing streams: takePicture hands a
// plain solid-colour frame to the callback on the given executor.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor

abstract class CameraController internal constructor(context: Context) {
    private val cameraManager = context.getSystemService(CameraManager::class.java)!!
    private var enabledUseCases = IMAGE_CAPTURE

    /** Set while a lifecycle holds the camera open. */
    protected var bound = false

    private class State<T>(value: T) : LiveData<T>(value) {
        fun set(value: T) {
            this.value = value
        }
    }

    private class Zoom(override val zoomRatio: Float) : ZoomState

    private val torch = State(TorchState.OFF)
    private val zoom = State<ZoomState>(Zoom(1f))

    val torchState: LiveData<Int> get() = torch
    val zoomState: LiveData<ZoomState> get() = zoom

    /** Switching lens closes the old camera (its torch goes off) and opens the new one unzoomed. */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        set(value) {
            if (field === value) return
            torchOff()
            field = value
            zoom.set(Zoom(1f))
        }

    fun setEnabledUseCases(useCases: Int) {
        enabledUseCases = useCases
    }

    fun setZoomRatio(zoomRatio: Float) {
        // Any ratio is stored as it is, whereas CameraX rejects a ratio outside the camera's zoom
        // range.
        zoom.set(Zoom(zoomRatio))
    }

    /** Only an open camera with a flash unit lights its torch. */
    fun enableTorch(torchEnabled: Boolean) {
        val id = cameraId() ?: return
        if (!bound || cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) != true) return
        cameraManager.setTorchMode(id, torchEnabled)
        torch.set(if (torchEnabled) TorchState.ON else TorchState.OFF)
    }

    fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        check(bound) { "Camera not initialized." }
        check(enabledUseCases and IMAGE_CAPTURE != 0) { "ImageCapture disabled." }
        val frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.GRAY) }
        executor.execute {
            callback.onCaptureSuccess(object : ImageProxy {
                override fun toBitmap(): Bitmap = frame
                // Closing this frame releases nothing, whereas a CameraX ImageProxy frees its
                // image buffer on close.
                override fun close() {}
            })
        }
    }

    protected fun torchOff() {
        if (torch.value == TorchState.ON) {
            cameraId()?.let { cameraManager.setTorchMode(it, false) }
            torch.set(TorchState.OFF)
        }
    }

    private fun cameraId(): String? = cameraManager.cameraIdList.firstOrNull {
        cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == cameraSelector.lensFacing
    }

    companion object {
        const val IMAGE_CAPTURE = 1
        const val IMAGE_ANALYSIS = 2
        const val VIDEO_CAPTURE = 4
    }
}
