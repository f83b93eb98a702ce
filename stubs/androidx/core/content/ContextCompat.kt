// Stand-in for androidx.core's ContextCompat: the main-thread executor (Context.getMainExecutor, API 28+).
package androidx.core.content

import android.content.Context
import java.util.concurrent.Executor

object ContextCompat {
    /**
     * Calls the API 28 method on every device, with no main-looper Handler fallback for older ones
     * as in AndroidX.
     */
    @JvmStatic
    fun getMainExecutor(context: Context): Executor = context.mainExecutor
}
