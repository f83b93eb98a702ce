// Stand-in aliases for Compose foundation layout's window-inset and wrap-content modifiers under build B's
// obfuscated n0.m0_2 names (t, u): nothing is measured headless, so each hands the modifier on.
package n0

import U0.o_2
import androidx.compose.ui.Modifier

object m0_2 {
    @JvmStatic fun t(modifier: Modifier?): o_2 = o_2.of(modifier)
    @JvmStatic fun u(modifier: Modifier?): o_2 = o_2.of(modifier)
}
