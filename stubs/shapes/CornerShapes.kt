// Stand-in for Compose foundation's RoundedCornerShape(percent) under an invented readable name
// (shapes.CornerShapes.rounded).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
