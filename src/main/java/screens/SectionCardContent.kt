/*
 * Fills a card's column slot. The title string comes first, padded 15dp from the start and 10dp
 * from the top in the theme's secondary colour. The rows' content is then called beneath it in the
 * same column. The title is looked up by resource id on every composition.
 */
package screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The body of SettingsActivity.drawSection's card: the section title, then the section's rows. */
class SectionCardContent(
    private val title: Int,
    private val theme: AppColors,
    private val content: @Composable () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Text(stringResource(title), modifier = Modifier.padding(start = 15.dp, top = 10.dp), color = theme.secondaryColor)
        content()
    }
}
