// Stand-in for Material 3's HorizontalDivider(modifier, thickness, color) with an explicit composer under an
// invented readable name (app.material.ComposeDivider.divider), handing on to the headless divider.
package app.material

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object ComposeDivider {
    /**
     * Ignores mask: defaulted thickness and color are taken as passed.
     */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Any?, changed: Int, mask: Int) =
        composed(composer) { HorizontalDivider(modifier ?: Modifier, Dp(thickness), Color(color)) }
}
