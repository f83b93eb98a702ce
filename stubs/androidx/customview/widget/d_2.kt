// Stand-in for CameraX's CamcorderProfile helper under an obfuscated name (androidx.customview.widget.d_2):
// b = get(cameraId, quality), g = hasProfile(cameraId, quality).
package androidx.customview.widget

import android.media.CamcorderProfile

interface d_2 {
    fun b(cameraId: Int, quality: Int): CamcorderProfile?
    fun g(cameraId: Int, quality: Int): Boolean
}
