// Stand-in aliases for Compose foundation's Modifier.clickable under build B's obfuscated name (a_2.c): the click
// is kept on the node; a_2.a is Modifier.background(color, shape), nothing drawn headless.
package androidx.compose.foundation

import U0.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): o_2 =
        o_2.of(Emit.clickable(modifier, enabled, onClick))

    @JvmStatic
    fun a(modifier: Modifier?, color: Long, shape: Any?): o_2 = o_2.of(modifier)
}
