// Stand-in for Compose's animated vector graphics: the vector is its drawable id; the painter shows its start or
// end state.
package androidx.compose.animation.graphics

import androidx.compose.ui.graphics.painter.Painter

class AnimatedImageVector(val resourceId: Int) {
    companion object
}

fun rememberAnimatedVectorPainter(animatedImageVector: AnimatedImageVector, atEnd: Boolean): Painter =
    Painter(animatedImageVector.resourceId, if (atEnd) "end" else "start")
