// Stand-in alias for Compose UI's ComposeView under build B's obfuscated name (u1.j0_2): setContent takes build B's
// composable lambda (Q0.a_2).
package u1

import android.content.Context
import androidx.compose.ui.platform.ComposeView

open class j0_2(context: Context) : ComposeView(context) {
    fun setContent(content: N0.e_2) = setContentBlock { c, changed -> content(c, changed) }
}
