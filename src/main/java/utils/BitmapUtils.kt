/*
 * A one-method object that passes all three arguments unchanged to saveScreenshot; a null Uri from
 * it is returned as is.
 */
package utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.task.saveScreenshot

/** The map screen's image saver is saveScreenshot (a JPEG in Pictures/Digital_Compass). */
object BitmapUtils {
    fun saveBitmap(context: Context, bitmap: Bitmap, isScreenshot: Boolean): Uri? = saveScreenshot(context, bitmap, isScreenshot)
}
