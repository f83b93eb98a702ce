package dialogs

import android.app.Activity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briletia.compass.offline.direction.R

/** The loading dialog (the settings screen's activity dialog and the compass screen's ad dialog); a dismiss runs [onDismiss]. */
@Composable
fun LoadingDialog(activity: Activity, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {},
    text = { Text(stringResource(R.string.loading)) },
)
