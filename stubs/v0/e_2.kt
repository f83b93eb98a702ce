// Stand-in alias for Compose foundation's RoundedCornerShape(dp) under build A's obfuscated name (e_2.a).
package v0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
