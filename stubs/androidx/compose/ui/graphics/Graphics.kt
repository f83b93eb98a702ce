// Stand-in aliases for Compose UI graphics' graphicsLayer modifier (a_2.b) under the obfuscated name: the rotation
// is kept on the node.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.property

object a_2 {
    /**
     * Keeps only rotationZ, and scale, shape and clip go unused, though Compose applies them.
     */
    @JvmStatic
    fun b(modifier: Modifier?, scaleX: Float, scaleY: Float, rotationZ: Float, shape: Any?, clip: Boolean, mask: Int): Modifier =
        (modifier ?: Modifier).property("rotation", rotationZ)
}
