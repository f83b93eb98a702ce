package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialogs.NoticeDialog
import com.briletia.compass.offline.direction.R

/**
 * The settings screen's no-internet notice: the text and button of the settings alert
 * (AppSupport.showAlertDialog); Got it and a dismiss request run [onDismiss].
 */
@Composable
fun InfoDialog(modifier: Modifier?, onDismiss: () -> Unit) =
    NoticeDialog(R.string.getting_started, R.string.getting_started_msg, R.string.got_it, modifier, onDismiss)
