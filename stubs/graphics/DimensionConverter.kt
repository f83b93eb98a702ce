// Stand-in for Compose UI graphics' Color.toArgb under an invented readable name (graphics.DimensionConverter.toInt).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object DimensionConverter {
    @JvmStatic
    fun toInt(color: Long): Int = Color(color).toArgb()
}
