package dialogs

import androidx.compose.runtime.Composable
import app.dialogs.NoticeDialog
import com.briletia.compass.offline.direction.R

/**
 * The settings screen's notice: the title, message and OK of build B's settings notice (app.settings.
 * SettingsComposable, which nothing calls); OK and a dismiss request run [onDismiss].
 */
@Composable
fun SettingsDialog(onDismiss: () -> Unit) =
    NoticeDialog(R.string.notice_title, R.string.notice_message, R.string.button_ok, null, onDismiss)
