package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.settings.SettingsComposable
import theme.appFontFamily

/**
 * The settings screen's notice: the settings notice (app.settings.SettingsComposable kind 1, the rounded
 * surface with the title, message and OK) in a dialog; OK and a dismiss request run [onDismiss].
 */
@Composable
fun SettingsDialog(onDismiss: () -> Unit) =
    l1.c_2.d(onDismiss, null, SettingsComposable(appFontFamily, { onDismiss() }, 1), currentComposer, 0, 0)
