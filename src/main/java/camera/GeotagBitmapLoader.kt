/*
 * Suspends until the shared capture deferred completes, converts the result with N_2.k and stores
 * an immutable ARGB_8888 copy in the bitmap state.
 */
package camera

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import b1.N_2
import kotlinx.coroutines.CompletableDeferred

class GeotagBitmapLoader(
  
  private val deferredBitmap: CompletableDeferred<b1.g_2>,
  private val bitmapState: MutableState<Bitmap?>
) {

  suspend fun load() 
  {
    bitmapState.value = N_2.k(deferredBitmap.await()).copy(Bitmap.Config.ARGB_8888, false)
  }
}
