// Stand-in for CameraX's ImageCapture: its in-memory capture callback.
package androidx.camera.core

class ImageCapture private constructor() {
    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {
            image.close()
        }

        open fun onError(exception: ImageCaptureException) {}
    }
}
