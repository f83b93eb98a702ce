/*
 * Groups three static Compose helpers. E and L run their call inside composed with the passed
 * composer, while Q calls rememberAnimatedVectorPainter directly.
 */
package z2

import androidx.compose.animation.graphics.AnimatedImageVector
import androidx.compose.animation.graphics.rememberAnimatedVectorPainter
import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.LocationViewModel

/** The location view model getter (E), painterResource (L) and rememberAnimatedVectorPainter (Q). */
object a_2 {
    @JvmStatic
    fun E(composer: Any?): LocationViewModel = composed(composer) { viewModel<LocationViewModel>() }

    @JvmStatic
    fun L(id: Int, composer: Any?, changed: Int): Painter = composed(composer) { painterResource(id) }

    /**
     * atEnd selects the animation's target state; flipping it animates the vector toward the other
     * end.
     */
    @JvmStatic
    fun Q(vector: AnimatedImageVector, atEnd: Boolean, composer: Any?): Painter =
        rememberAnimatedVectorPainter(vector, atEnd)
}
