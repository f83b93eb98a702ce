/*
 * Supplies a composable text label whose string resource is fixed by the variant chosen at
 * construction.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briletia.compass.offline.direction.R

/**
 * RatingContent's exit dialog button labels under the name it calls: variant 0 the
 * exit button's OK, any other the Close of the dismiss button, as the compass screen's exit dialog reads them.
 */
class RatingButtonLabel(private val context: Context, private val variant: Int) {
    @Composable
    operator fun invoke() {
        // The variant never changes for an instance, so each composition resolves the same
        // resource. A variant of 1 or of -1 both give button_close.
        Text(stringResource(if (variant == 0) R.string.button_ok else R.string.button_close))
    }
}
