package D

import androidx.compose.animation.graphics.AnimatedImageVector
import androidx.compose.runtime.composed
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.SensorViewModel

/** The compass view model getter (C) and animatedVectorResource (i). */
object p_2 {
    /** The compass view model: the sensor view model, whose dialRotation and headingText the dial and title show. */
    @JvmStatic
    fun C(composer: Any?): SensorViewModel = composed(composer) { viewModel<SensorViewModel>() }

    /** AnimatedImageVector.animatedVectorResource(id). */
    @JvmStatic
    fun i(composer: Any?, id: Int): AnimatedImageVector = AnimatedImageVector(id)
}
