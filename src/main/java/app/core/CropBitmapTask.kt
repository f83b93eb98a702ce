/*
 * Cuts cropRect out of the source bitmap and draws it, horizontally centred at the top, onto a
 * mutable ARGB_8888 copy of the target. It then switches to the main thread and, in the owner view
 * model's scope, stores the result in bitmapState and clears isProcessing.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropBitmapTask(
  private val source: Bitmap,
  private val cropRect: Rect,
  private val target: Bitmap,
  private val owner: LocationViewModel
) {

  suspend fun crop() {
    val left = cropRect.left
    val top = cropRect.top
    val width = cropRect.width()
    val height = cropRect.height()
    // createBitmap throws if the rectangle reaches outside the source. For a 100-wide target and a
    // 60-wide crop, the piece lands at x = 20.
    val cropRectBitmap = Bitmap.createBitmap(
      source,
      left,
      top,
      width,
      height
    )
    // The Canvas needs a mutable bitmap, and drawing on the copy leaves the target unchanged.
    val targetCopy = target.copy(Bitmap.Config.ARGB_8888, true)
    val combinedBitmap = Canvas(targetCopy).apply {
      drawBitmap(
        cropRectBitmap,
        (targetCopy.width - cropRectBitmap.width).toFloat() / 2,
        0f,
        null
      )
    }.run {
      targetCopy
    }
    withContext(Dispatchers.Main) {
      owner.run {
        viewModelScope.launch {
          bitmapState.value = combinedBitmap
          // The crop is done, so the processing SnapshotCallback set ends.
          isProcessing.value = false
        }
      }
    }
  }
}
