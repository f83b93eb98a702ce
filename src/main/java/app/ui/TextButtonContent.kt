package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.briletia.compass.offline.direction.R

/**
 * kind 0 shows the acknowledgement label; every other value shows the next label in the same
 * color.
 */
class TextButtonContent(val kind: Int) {
    companion object {
        val SMALL_TEXT_BUTTON = TextButtonContent(0)
        val PRIMARY_TEXT_BUTTON = TextButtonContent(1)
        val DEFAULT_TEXT_BUTTON = TextButtonContent(2)
    }
    @Composable
    operator fun RowScope.invoke() {
        // Kinds 1 and 2 render identically, and any unknown kind falls to that same output.
        when (kind) {
            0 -> F0.b(
                text = u.c(R.string.btn_i_understand)
            )
            1 -> F0.b(
                text = u.c(R.string.next_capital),
                color = b1.u_2.b
            )
            else -> F0.b(
                text = u.c(R.string.next_capital),
                color = b1.u_2.b
            )
        }
    }
}
