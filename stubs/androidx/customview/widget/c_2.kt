// Stand-in for CameraX video's EncoderCallback under an obfuscated name (androidx.customview.widget.c_2):
// f = onEncodeError(EncodeException).
package androidx.customview.widget

import androidx.camera.video.internal.encoder.EncodeException

interface c_2 {
    fun f(exception: EncodeException)
}
