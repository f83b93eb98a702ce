// Stand-in aliases for Compose animation-core under build A's obfuscated names: C_2 AnimationSpec, Y_2 SpringSpec,
// e_2.m tween, e_2.l spring, h_2.b animateFloatAsState, t0_2.a Float.VectorConverter. Headless: the animated
// value settles on its target on the next frame.
package g0

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.composed
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

interface C_2<T>

data class TweenSpec<T>(val durationMillis: Int) : C_2<T>

data class Y_2<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : C_2<T>

object e_2 {
    @JvmStatic
    fun m(durationMillis: Int, easing: Any?, mask: Int): C_2<Any?> = TweenSpec(durationMillis)

    @JvmStatic
    fun l(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): Y_2<Any?> =
        Y_2(if (mask and 1 != 0) 1f else dampingRatio, if (mask and 2 != 0) 1500f else stiffness, visibilityThreshold)
}

object h_2 {
    @JvmField val a_3: C_2<Float> = Y_2(1f, 1500f, null)

    /**
     * spec, converter, threshold and label are ignored, unlike animateFloatAsState, which animates
     * along spec.
     */
    @JvmStatic
    fun b(target: Float, converter: Any?, spec: Any?, threshold: Float?, label: String, composer: Any?, changed: Int, mask: Int): State<Float> =
        composed(composer) {
            val state = remember { mutableStateOf(target) }
            LaunchedEffect(target) { state.value = target }
            state
        }
}

object t0_2 {
    @JvmField val a: Any = "Float.VectorConverter"
}
