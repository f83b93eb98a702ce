/*
 * Declares the status, source and trigger calls of a measurement client. Through obtain, it
 * decides whether this device gets a MeasurementManagerImpl or null. Callers must handle the null
 * result before asking for any of the three futures.
 */
package measurement

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent

import com.google.common.util.concurrent.ListenableFuture

abstract class MeasurementManager2 {
    companion object {
        /** Factory method to create an instance of [MeasurementManagerImpl], or null when the measurement API is unavailable. */
        fun obtain(context: Context): MeasurementManagerImpl? {
            // Below Android R, the logged version is 0 and no client is built. From R on, the
            // value of L2.a_2.a.a() is logged and then checked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                Log.d("MeasurementManager", "AdServicesInfo.version=0")
            } else Log.d("MeasurementManager", "AdServicesInfo.version=${L2.a_2.a.a()}")
            val measurementClient = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                null
            } else if (L2.a_2.a.a() >= 5) {
                P2.c_2(context)
            } else {
                null
            }
            return if (measurementClient != null) {
                MeasurementManagerImpl(measurementClient)
            } else {
                null
            }
        }
    }

    abstract fun getMeasurementApiStatus(): ListenableFuture<Int>

    abstract fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit>

    abstract fun registerTrigger(trigger: Uri): ListenableFuture<Unit>
}
