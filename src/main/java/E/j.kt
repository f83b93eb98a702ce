package E

import app.dialogs.NoticeDialog
import android.content.res.Resources
import androidx.compose.runtime.composed
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.briletia.compass.offline.direction.R

/** rememberSaveable (D), the resources (E) and the no-internet dialog (d). */
object j {
    /** rememberSaveable(*inputs, key = key, init = init); a null saver is the default one. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun D(inputs: Array<out Any?>, saver: Any?, key: String?, init: () -> Any?, composer: Any?, changed: Int, mask: Int): Any? =
        composed(composer) { rememberSaveable<Any>(*inputs, key = key, init = init as () -> Any) }

    /** LocalContext.current.resources. */
    @JvmStatic
    fun E(composer: Any?): Resources = composed(composer) { LocalContext.current.resources }

    /** The no-internet dialog: OK and a dismiss request run [dismiss]. */
    @JvmStatic
    fun d(modifier: Modifier?, dismiss: () -> Unit, composer: Any?, changed: Int) = composed(composer) {
        NoticeDialog(R.string.dialog_no_internet_title, R.string.dialog_no_internet_text, R.string.button_ok, modifier, dismiss)
    }
}
