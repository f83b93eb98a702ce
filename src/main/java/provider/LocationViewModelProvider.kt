package provider

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.LocationViewModel

/**
 * The activity's LocationViewModel. Its location settings are checked once, when the screen first asks for it, so
 * that locationEnabled and resolutionRequest hold the device's answer (build B's camera screen checks before it
 * reads them: camera.LocationRequestAction).
 */
@Composable
fun rememberLocationViewModel(): LocationViewModel {
    val activity = LocalContext.current as Activity
    val viewModel = viewModel<LocationViewModel>()
    remember(viewModel) { viewModel.requestLocationSettings(activity, activity) }
    return viewModel
}
