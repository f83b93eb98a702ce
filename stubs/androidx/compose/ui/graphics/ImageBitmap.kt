// Stand-in for Compose UI graphics' ImageBitmap on Android: a wrapper of an android.graphics.Bitmap.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

/**
 * Only width and height here, while Compose's ImageBitmap is an interface with more.
 */
class ImageBitmap internal constructor(internal val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

fun ImageBitmap.asAndroidBitmap(): Bitmap = bitmap
