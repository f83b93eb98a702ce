/*
 * Turns a map snapshot into a combined screenshot. When the snapshot arrives, it measures the
 * window's visible frame and renders the root view into a full-size ARGB_8888 bitmap. It then
 * flags the LocationViewModel as busy and passes the screenshot, frame and snapshot to
 * CropBitmapTask on the IO dispatcher. The activity and view model arrive untyped and are cast on
 * entry, so the callback must be built with an Activity, then a LocationViewModel.
 */
package app.map

import app.core.CropBitmapTask
import app.core.LocationViewModel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

import com.google.android.gms.maps.GoogleMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The map snapshot completion of DispatchCallback (its `onSnapshotReady`, which ignores `kind`):
 * draws the window over the map snapshot through CropBitmapTask. `target` is the Activity and
 * `argument` the LocationViewModel that receives `isProcessing` and the finished bitmap.
 */
class SnapshotCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : GoogleMap.SnapshotReadyCallback {

    override fun onSnapshotReady(bitmap: Bitmap?) {
        val activity = target as Activity
        val locationViewModel = argument as LocationViewModel
        // A null snapshot does nothing: no screenshot is taken and `isProcessing` is not set.
        bitmap?.let {
            val visibleFrame = Rect()
            // The window's visible display frame is written into this Rect, which is then passed
            // to the crop task.
            activity.window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
            // The root view must already have a nonzero width and height, because
            // `Bitmap.createBitmap` throws IllegalArgumentException when either is 0.
            val rootView = activity.window.decorView.rootView

            // Screenshot of the window's root view
            val wholeScreenShot = Bitmap.createBitmap(
                rootView.width,
                rootView.height,
                Bitmap.Config.ARGB_8888
            )

            // Drawing onto a Canvas that wraps the new bitmap copies the current view hierarchy's
            // rendering into that bitmap.
            rootView.draw(Canvas(wholeScreenShot))

            // `isProcessing` is set before the crop task is launched.
            locationViewModel.isProcessing.value = true

            // The crop runs in a new scope on Dispatchers.IO, so this callback returns at once and
            // the crop finishes later, off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                CropBitmapTask(
                    wholeScreenShot,
                    visibleFrame,
                    it,
                    locationViewModel
                ).crop()
            }
        }
    }
}
