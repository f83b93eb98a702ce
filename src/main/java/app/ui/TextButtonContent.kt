/*
 * Provides the label content for Compose buttons through three shared instances that differ only
 * in kind. The three-argument invoke casts its first argument to RowScope and runs the RowScope
 * extension. That extension shows the btn_i_understand text for kind 0, and the next_capital text
 * colored with b1.u_2.b for every other kind.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composed
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.briletia.compass.offline.direction.R

class TextButtonContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        val SMALL_TEXT_BUTTON = TextButtonContent(0)
        val PRIMARY_TEXT_BUTTON = TextButtonContent(1)
        val DEFAULT_TEXT_BUTTON = TextButtonContent(2)
    }
    /** A Button's content: (RowScope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composed(composer) { (scope as RowScope).invoke() }

    @Composable
    operator fun RowScope.invoke() {
        when (kind) {
            0 -> Text(
                text = stringResource(R.string.btn_i_understand)
            )
            1 -> Text(
                text = stringResource(R.string.next_capital),
                color = Color(b1.u_2.b)
            )
            else -> Text(
                text = stringResource(R.string.next_capital),
                color = Color(b1.u_2.b)
            )
        }
    }
}
