package E

import android.content.res.Resources
import androidx.compose.runtime.composed
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext

/** rememberSaveable (D) and the resources (E). */
object j {
    /** rememberSaveable(*inputs, key = key, init = init); a null saver is the default one. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun D(inputs: Array<out Any?>, saver: Any?, key: String?, init: () -> Any?, composer: Any?, changed: Int, mask: Int): Any? =
        composed(composer) { rememberSaveable<Any>(*inputs, key = key, init = init as () -> Any) }

    /** LocalContext.current.resources. */
    @JvmStatic
    fun E(composer: Any?): Resources = composed(composer) { LocalContext.current.resources }
}
