/*
 * Draws the compass dial image and the heading text from a SensorViewModel's flows. Each function
 * gets the view model through viewModel(), so both share one instance under the same
 * ViewModelStoreOwner. collectAsState recomposes them whenever azimuth or direction emits.
 */
package app.task

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.SensorViewModel
import com.briletia.compass.offline.direction.R

/**
 * The compass dial (CompassHelpers.DrawCompassDial, called as B.e_2.b and drawCompassDial): drawable img_dial
 * rotated by the sensor view model's azimuth.
 */
fun drawCompassDial(modifier: Modifier, composer: Any?, changed: Int) = composed<Unit>(composer) {
    val rotation = viewModel<SensorViewModel>().azimuth.collectAsState().value
    // The azimuth is applied as rotationZ in degrees. graphicsLayer rotates about the layer's
    // centre by default, so the dial turns in place.
    Image(painterResource(R.drawable.img_dial), "Compass Dial", modifier.graphicsLayer(rotationZ = rotation))
}

/**
 * The heading label under the dial (CompassHelpers.DrawCompassLabel, called as B.e_2.c and drawCompassLabel): the
 * sensor view model's direction in white at 30 sp.
 */
fun drawCompassLabel(modifier: Modifier, composer: Any?, changed: Int) = composed<Unit>(composer) {
    val text = viewModel<SensorViewModel>().direction.collectAsState().value
    // The caller's modifier goes to the Text unchanged, whereas the dial adds the rotation layer
    // to it.
    Text(text, modifier, color = Color.White, fontSize = 30.sp)
}
