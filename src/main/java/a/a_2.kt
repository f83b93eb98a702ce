package a

import app.dialogs.NoticeDialog
import androidx.compose.foundation.emitImage
import androidx.compose.runtime.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.briletia.compass.offline.direction.R

/** Image (c) and the info dialog (e). Build B's ShareLocationViewModel getter (A) belongs in this object too. */
object a_2 {
    /** Image(painter, description, modifier). */
    @JvmStatic
    fun c(painter: Painter, description: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
          composer: Any?, changed: Int, mask: Int) = emitImage(painter, description, modifier, composer)

    /** The info dialog (the device has no compass sensor): I Understand and a dismiss request run [dismiss]. */
    @JvmStatic
    fun e(modifier: Modifier?, dismiss: () -> Unit, composer: Any?, changed: Int) = composed(composer) {
        NoticeDialog(null, R.string.dialog_no_sensor_text, R.string.btn_i_understand, modifier, dismiss)
    }
}
