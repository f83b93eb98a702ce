/*
 * Checks that CropBitmapTask copies a rectangle of the screen bitmap onto the top middle of a copy
 * of the map bitmap. It then hands the result to the view model's bitmap state and leaves the map
 * itself untouched. Native graphics mode gives real pixels to read back.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropBitmapTaskTest {
    private fun solid(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun cropOfTheScreenIsDrawnCentredAtTheTopOfACopyOfTheMap() {
        // The blue rectangle spans x 10 to 29 and y 20 to 29, 20 by 10 pixels, exactly the area
        // cropped below.
        val screen = solid(100, 100, Color.RED).apply { Canvas(this).drawRect(Rect(10, 20, 30, 30), Paint().apply { color = Color.BLUE }) }
        val map = solid(60, 40, Color.GREEN)
        val viewModel = LocationViewModel()
        // As the map's snapshot callback starts it: on a background scope; the result is set on the main thread.
        CoroutineScope(Dispatchers.Default).launch { CropBitmapTask(screen, Rect(10, 20, 30, 30), map, viewModel).crop() }
        // Polls for up to 500 × 20 ms, about 10 s, idling the main looper each time so the result
        // posted there is delivered.
        for (i in 0 until 500) if (viewModel.bitmapState.value == null) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val result = viewModel.bitmapState.value!!
        // Centred in the 60-wide map, the 20-wide crop starts at x = (60 − 20) / 2 = 20. So x 20
        // and 39 are blue, x 19 and 40 are green, and row 10 lies just below the 10-pixel crop.
        assertEquals(listOf(Color.GREEN, Color.BLUE, Color.BLUE, Color.GREEN, Color.GREEN),
            listOf(result.getPixel(19, 0), result.getPixel(20, 0), result.getPixel(39, 9), result.getPixel(40, 0), result.getPixel(20, 10)))
        // The map's own pixel under the crop is still green, so the task drew on a copy.
        assertEquals(Color.GREEN, map.getPixel(30, 5))
    }
}
