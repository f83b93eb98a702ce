// Stand-in aliases for Compose foundation's Modifier.clickable under build B's obfuscated name (a_2.c): the click
// is kept on the node; mask bit 1 leaves enabled at its default (true).
package androidx.compose.foundation

import U0.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): o_2 =
        o_2.of(Emit.clickable(modifier, if (mask and 1 != 0) true else enabled) { onClick() })
}
