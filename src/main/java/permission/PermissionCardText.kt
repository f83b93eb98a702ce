/*
 * Renders a permission card's title or message slot as plain text from a string resource.
 */
package permission

import androidx.compose.material3.Text
import androidx.compose.runtime.composed
import androidx.compose.ui.res.stringResource

/** A permission card's text: kind 0 its title, kind 1 its message, each the string [resId]. */
class PermissionCardText(private val resId: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Both kinds draw the same way; only the resource id differs.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = composed(composer) { Text(stringResource(resId)) }
}
