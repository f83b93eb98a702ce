/*
 * Undoes a Compose effect when it leaves composition: kind 0 cancels a pending handler callback
 * and closes and clears a shared billing client, while other kinds update a cache and unregister a
 * callback.
 */
package app.settings

import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult
import app.ads2.BillingHolder
import kotlin.jvm.internal.Ref

class CleanupHandle(
    private val context: Any,
    private val kind: Int,
    private val state: Any?,
    private val callbacks: Any?
) : DisposableEffectResult {
    override fun dispose() {
        when (this.kind) {
            0 -> {
                (this.context as Handler).removeCallbacks(this.state as Runnable)
                val ref = this.callbacks as Ref.ObjectRef<Any?>
                val billingHolder = ref.element as BillingHolder?
                if (billingHolder != null) {
                    billingHolder.billingClient.close()
                }
                // Clearing the shared reference keeps later readers from reaching the closed
                // client.
                ref.element = null
            }

            else -> {
                val group = this.state as R0.g_2
                val cache = group.a
                val entry = this.context as R0.f_2
                if (entry.b) {
                    val items = entry.c.b()
                    // An empty list removes the key instead of being stored.
                    if (items.isEmpty()) {
                        cache.remove(entry.a)
                    } else {
                        cache[entry.a] = items
                    }
                }
                // This runs whether or not the cache was touched.
                group.b.remove(this.callbacks)
            }
        }
    }
}
