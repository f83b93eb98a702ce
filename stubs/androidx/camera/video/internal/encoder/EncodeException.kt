// Stand-in for CameraX video's androidx.camera.video.internal.encoder.EncodeException.
package androidx.camera.video.internal.encoder

class EncodeException(message: String?) : Exception(message)
