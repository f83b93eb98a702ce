/*
 * Adapts one handler function to both a Play services OnSuccessListener and a Guava AsyncFunction:
 * apply casts the handler's result to ListenableFuture, and onSuccess calls the handler for every
 * kind and drops its result.
 */
package app.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

class SuccessCallback(val kind: Int, val handler: (Any?) -> Any?) : OnSuccessListener<Any?>, AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> {
        return handler(input) as ListenableFuture<Any?>
    }
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> handler(result)
            else -> handler(result)
        }
    }
}
