package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A notice with an optional title, a text and one button; the button and a dismiss request run [onDismiss]. */
@Composable
fun NoticeDialog(title: Int?, text: Int, button: Int, modifier: Modifier?, onDismiss: () -> Unit) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(button)) } },
        modifier = modifier ?: Modifier,
        title = title?.let { id -> { Text(stringResource(id)) } },
        text = { Text(stringResource(text)) },
    )
