package helpers

import com.briletia.compass.offline.direction.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The task MainActivity.onResume launches on the IO dispatcher. Neither build keeps what it ran (no counterpart, no
 * other caller), so it does nothing here.
 */
class ResumeTask(val activity: MainActivity, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
