// Stand-in for Compose foundation's RoundedCornerShape(size.dp) under an invented readable name
// (shape.RoundedShapes.rounded).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
