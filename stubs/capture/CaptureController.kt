// Stand-in for the Capturable library's CaptureController (dev.shreyaspatil.capturable.controller, here under the
// package `capture`): nothing is drawn headless, so captureAsync gives a plain solid bitmap the size of the screen.
package capture

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class CaptureController {
    fun captureAsync(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Deferred<ImageBitmap> {
        val metrics = Resources.getSystem().displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, config)
        // Every capture is the same black bitmap, whatever the composable shows.
        bitmap.eraseColor(android.graphics.Color.BLACK)
        return CompletableDeferred(bitmap.asImageBitmap())
    }
}
