// Stand-in for Compose foundation's CircleShape under an invented readable name (shapes.Shapes.circle).
package shapes

import androidx.compose.foundation.shape.CircleShape

object Shapes {
    @JvmField val circle = CircleShape
}
