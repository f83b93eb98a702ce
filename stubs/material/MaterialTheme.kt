// Stand-in for Material 3's TopAppBarDefaults under an invented readable name (material.MaterialTheme): height is
// TopAppBarExpandedHeight (64 dp), withColor is topAppBarColors(containerColor).
package material

import androidx.compose.material3.TopAppBarColors

object MaterialTheme {
    @JvmField val height: Float = 64f

    /**
     * Drops the title and icon colours that Material 3 sets.
     */
    @JvmStatic
    fun withColor(containerColor: Long, composer: Any?): TopAppBarColors = TopAppBarColors(containerColor)
}
