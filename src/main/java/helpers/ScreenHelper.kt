/*
 * Holds two Compose helpers. isTablet reads the configuration's smallest width, which does not
 * change with rotation: a 411 by 891 dp device has 411 and is no tablet in either orientation.
 * ChoiceDialog asks which ads to show.
 */
package helpers

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.briletia.compass.offline.direction.R

/** The full-screen pages' tablet test and the ads choice's confirm dialog. */
object ScreenHelper {
    /** A tablet: the smallest screen width is at least 600 dp. */
    @JvmStatic
    fun isTablet(composer: Any?): Boolean = composed(composer) { LocalConfiguration.current.smallestScreenWidthDp >= 600 }

    /** Asks which ads to show: [primary] picks personalised, [secondary] (also a dismiss) non-personalised. */
    @JvmStatic
    fun ChoiceDialog(primary: Function0<*>, secondary: Function0<*>, composer: Any?, changed: Int) = composed(composer) {
        // Back or an outside tap counts as choosing non-personalised, so the dialog never closes
        // without one of the two callbacks running.
        AlertDialog(
            onDismissRequest = { secondary() },
            confirmButton = { TextButton({ primary() }) { Text(stringResource(R.string_a.ads_personalized)) } },
            dismissButton = { TextButton({ secondary() }) { Text(stringResource(R.string_a.ads_non_personalized)) } },
            title = { Text(stringResource(R.string.choice_text)) },
        )
    }
}
