// Stand-in aliases for Compose foundation's Modifier.clickable and Modifier.background under build B's obfuscated
// names (a_2.c, a_2.a): the click is kept on the node (mask bit 1 leaves enabled at its default, true); the
// background colour is a modifier property.
package androidx.compose.foundation

import U0.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.Emit

object a_2 {
    /**
     * onClickLabel is dropped, whereas Compose gives it to accessibility as the click action's
     * label.
     */
    @JvmStatic
    fun c(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): o_2 =
        o_2.of(Emit.clickable(modifier, if (mask and 1 != 0) true else enabled) { onClick() })

    @JvmStatic
    fun a(modifier: Modifier?, color: Long, shape: Shape): o_2 = o_2.of((modifier ?: Modifier).background(Color(color), shape))
}
