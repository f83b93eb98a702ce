// Stand-in for CameraX's ImageProxy: a captured frame, read as a Bitmap and closed when done.
package androidx.camera.core

import android.graphics.Bitmap

interface ImageProxy : AutoCloseable {
    fun toBitmap(): Bitmap

    override fun close()
}
