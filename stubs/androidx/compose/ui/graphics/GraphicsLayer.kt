// Stand-in for Compose UI's graphicsLayer modifier under its real name: the rotation is kept on the node.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * Alpha is dropped here, while Compose applies it.
 */
fun Modifier.graphicsLayer(scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f, rotationZ: Float = 0f): Modifier =
    a_2.b(this, scaleX, scaleY, rotationZ, null, false, 0)
