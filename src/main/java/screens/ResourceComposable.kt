/*
 * Draws one resource as text or as an icon, depending on kind. Only kind 2 becomes text; every
 * other kind, not only 3 and 4, is drawn as a painter icon with no content description.
 */
package screens

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * A settings row's part from a resource id: kind 2 the headline (a string), kinds 3 and 4 the icon of the row and of
 * its toggle button (a drawable).
 */
class ResourceComposable(private val id: Int, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            2 -> Text(stringResource(id))
            else -> Icon(painterResource(id), contentDescription = null)
        }
    }
}
